/*
 * Supplies the string map key for KeyModule, the same class name BindsModule uses.
 */
package be.velmevo.core.ui.onboarding;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "be.velmevo.core.ui.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType = null;
}
