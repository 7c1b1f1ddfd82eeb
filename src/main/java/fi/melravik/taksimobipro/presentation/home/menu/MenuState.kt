/*
 * Lists every state the menu can report. Plain objects signal a condition, while the classes carry
 * the values needed to show it.
 */
package fi.melravik.taksimobipro.presentation.home.menu

sealed class MenuState {
    object None: MenuState()
    object LoyaltyLoaded: MenuState()
    object UserLoggedIn: MenuState()
    object UserNotLoggedIn: MenuState()
    object CallCenterNotAvailable: MenuState()
    object CallCenterAvailable: MenuState()

    /**
     * These are plain classes, not data classes, so two instances with equal fields compare
     * unequal and get no generated toString.
     */
    class CallPriceAvailable(val callPrice: String, val callPricePerMin: String): MenuState()
    class VipAvailable(val dateString: String): MenuState()
    class UserNameAvailable(val userName: String): MenuState()
    class VipProgressAvailable(val vipProgress: Int): MenuState()
    class NormalUserAvailable(val userPoints: Int): MenuState()
    class CallDispatchInfoAvailable(val dispatchName: String, val dispatchNumber: String): MenuState()
    class DispatchCenterCalled(val serviceCenterPhoneNumber: String): MenuState()
}
