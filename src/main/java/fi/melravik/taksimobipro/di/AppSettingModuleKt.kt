/*
 * Holds the preferences file name used by the SharedPreferences provider.
 */
@file:JvmName("AppSettingModuleKt")

package fi.melravik.taksimobipro.di

val SHARED_PREFERENCE_NAME = "TaksiMobiPrefs"
