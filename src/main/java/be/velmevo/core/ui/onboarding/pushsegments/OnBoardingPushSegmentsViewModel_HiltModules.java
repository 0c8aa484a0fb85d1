/*
 * Registers the push segments view model through two Dagger modules. KeyModule puts the value true
 * into a map under the view model's lazy class key, and BindsModule puts the view model itself,
 * typed as ViewModel, into a map under that same key.
 */
package be.velmevo.core.ui.onboarding.pushsegments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingPushSegmentsViewModel_HiltModules {
  private OnBoardingPushSegmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingPushSegmentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingPushSegmentsViewModel.class)
    public abstract ViewModel binds(OnBoardingPushSegmentsViewModel onBoardingPushSegmentsViewModel);
  }
}
