package com.lanrovia.FraudEngine.AntiEmulation.hooks;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.FileDescriptor;

import javax.crypto.Cipher;

/**
 * Detects whether a known analysis package is installed or framework
 * classes carry fields they normally lack
 *
 */
public class AnalysisDetector {

  // The lookup only succeeds when the package is installed
  public static boolean hasAnalysisInstaller(Context context) {
    // getInstallerPackageName throws IllegalArgumentException for a package that is not installed,
    // so reaching the return means it exists.
    PackageManager pmgr = context.getPackageManager();
    try {
      pmgr.getInstallerPackageName("org.appanalysis");
      return true;
    } catch (IllegalArgumentException ignored) {}
    return false;
  }

  // These check for android framework classes that expose fields
  // they do not have in a stock framework
  public static boolean hasModifiedFrameworkFields() {
    // Both lookups always run, and finding either public field makes the result true.
    boolean hasModifications = false;
    try {
      FileDescriptor.class.getField("name");
      hasModifications = true;
    } catch (NoSuchFieldException e) {}

    try {
      Cipher.class.getField("key");
      hasModifications = true;
    } catch (NoSuchFieldException e) {}

    return hasModifications;
  }
}
