/*
 * Binds the user menu button, whose views are inflated straight into a parent supplied by the
 * caller, and that parent then acts as the binding's root. bind looks up the login image, the
 * initials frame and the initials text, and throws naming the first ID it cannot find.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import be.velmevo.one.R;

public final class ButtonUserMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonLogin;

  @NonNull
  public final FrameLayout buttonInitials;

  @NonNull
  public final TextView textInitials;

  private ButtonUserMenuBinding(@NonNull View rootView, @NonNull ImageView buttonLogin,
      @NonNull FrameLayout buttonInitials, @NonNull TextView textInitials) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonInitials = buttonInitials;
    this.textInitials = textInitials;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // anything is inflated, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the layout's views to parent, so bind receives the parent and
    // getRoot later returns it.
    inflater.inflate(R.layout.button_user_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonUserMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores its resource name and breaks out to the throw; the lookup order
    // decides which ID is reported when several are missing.
    missingId: {
      ImageView buttonLogin = rootView.findViewById(R.id.button_login);
      if (buttonLogin == null) {
        missingId = rootView.getResources().getResourceName(R.id.button_login);
        break missingId;
      }

      FrameLayout buttonInitials = rootView.findViewById(R.id.button_initials);
      if (buttonInitials == null) {
        missingId = rootView.getResources().getResourceName(R.id.button_initials);
        break missingId;
      }

      TextView textInitials = rootView.findViewById(R.id.text_initials);
      if (textInitials == null) {
        missingId = rootView.getResources().getResourceName(R.id.text_initials);
        break missingId;
      }

      return new ButtonUserMenuBinding(rootView, buttonLogin, buttonInitials, textInitials);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
