package be.velmevo.one;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "be.concentra.gva.MediaApp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gva";

  public static final int VERSION_CODE = 81907332;

  public static final String VERSION_NAME = "16.2.1";
}
