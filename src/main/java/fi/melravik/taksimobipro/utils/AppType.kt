package fi.melravik.taksimobipro.utils

/**
 * This object holds the different app types that are supported by the project.
 */
object AppType {
    /**
     * Each type is identified by its display string, so renaming a value changes what it matches.
     */
    const val TAKSI_HELSINKI = "Taksi Helsinki"
    const val ZERO_SEVEN = "0100 0700"
    const val HUAWEI = "Huawei"
    const val SIMULATED = "Simulated"
}
