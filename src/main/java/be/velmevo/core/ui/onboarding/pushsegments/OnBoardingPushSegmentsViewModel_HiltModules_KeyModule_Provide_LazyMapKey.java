/*
 * Holds the view model's fully qualified class name, the same string as the BindsModule key, as
 * the key for the KeyModule map entry.
 */
package be.velmevo.core.ui.onboarding.pushsegments;

public final class OnBoardingPushSegmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "be.velmevo.core.ui.onboarding.pushsegments.OnBoardingPushSegmentsViewModel";

  static OnBoardingPushSegmentsViewModel keepFieldType;
}
