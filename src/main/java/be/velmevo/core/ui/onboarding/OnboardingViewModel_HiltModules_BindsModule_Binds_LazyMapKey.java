/*
 * Supplies the string map key for BindsModule: the view model's fully qualified class name.
 */
package be.velmevo.core.ui.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "be.velmevo.core.ui.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType = null;
}
