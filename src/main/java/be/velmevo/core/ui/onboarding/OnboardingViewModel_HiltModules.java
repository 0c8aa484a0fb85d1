/*
 * Registers OnboardingViewModel in Hilt's view model maps under a lazy class key. BindsModule puts
 * the injected view model into a map of ViewModel, and KeyModule puts true under the same key so
 * that the class's key is recorded as present.
 */
package be.velmevo.core.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingViewModel_HiltModules {
  /**
   * The private constructor stops instances; the class only groups the two modules.
   */
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public static boolean provide() {
      // The value is always true. Only the presence of the key matters.
      return true;
    }
  }
}
