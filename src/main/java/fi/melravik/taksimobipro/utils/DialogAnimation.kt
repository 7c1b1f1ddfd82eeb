package fi.melravik.taksimobipro.utils

/**
 * Declare all the dialog animations here and link them to an animation file.
 */
enum class DialogAnimation(val animationName: String) {
    /**
     * Each value is an animation file name and must match that file exactly.
     */
    SUCCESS("completed.json"),
    FAIL("fail.json"),
    ERROR("warning.json"),
    THANKS("personal-success.json"),
    REWARD("success.json")
}
