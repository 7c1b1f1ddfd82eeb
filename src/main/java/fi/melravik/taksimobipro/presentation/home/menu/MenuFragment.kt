/*
 * Runs the app's side menu as a fragment hosted by HomeActivity. Clicks become MenuIntent messages
 * sent into MenuViewModel's menuIntent channel, and the view model's state channel returns
 * MenuState values that the fragment turns into row text, navigation, dialogs or a phone call. The
 * call-center path passes through several steps: the click sends HandleCallCenterClick,
 * CallCenterAvailable starts a CALL_PHONE permission check, CallDispatchInfoAvailable opens a
 * confirmation dialog whose answer returns through onActivityResult, and DispatchCenterCalled
 * places the call. Debug builds also get a dialog that stores a chosen endpoint in AppSettings and
 * then ends the process.
 */
package fi.melravik.taksimobipro.presentation.home.menu

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import fi.melravik.taksimobipro.BuildConfig
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.settings.FaqActivity
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity
import fi.melravik.taksimobipro.activities.settings.PaymentActivity
import fi.melravik.taksimobipro.activities.settings.SettingsActivity
import fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity
import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.databinding.FragmentMenuBinding
import fi.melravik.taksimobipro.databinding.MenuRowItemBinding
import fi.melravik.taksimobipro.databinding.ViewDeveloperDialogBinding
import fi.melravik.taksimobipro.presentation.favorite.FavoriteActivity
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListActivity
import fi.melravik.taksimobipro.utils.DialogHelper

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Request code for the CALL_PHONE permission request, matched in onRequestPermissionsResult.
 */
private const val CALL_CENTER_REQUEST = 1973
/**
 * Request code handed to the confirmation dialog and matched in onActivityResult; it differs from
 * CALL_CENTER_REQUEST so each result goes to its own branch.
 */
private const val CALL_DISPATCH_CENTER_DIALOG = 1972

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {
    /**
     * Backing field for the view binding, assigned in onCreateView.
     */
    private var _binding: FragmentMenuBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Filled by Hilt; only the developer dialog reads and writes selectedEndpoint through it.
     */
    @Inject
    lateinit var appSettings : AppSettings
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * View model scoped to this fragment, so it survives configuration changes along with its
     * channels.
     */
    private val viewModel : MenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run first, because every setup call below reads binding.
        _binding = FragmentMenuBinding.inflate(layoutInflater)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Collection starts before the listeners are attached, so the states that answer intents
        // sent from clicks are received.
        observeViewModel()
        setupButtonRowItems()
        setupListeners()
        setupLogo()

        setupDeveloper()

        return binding.root
    }

    private fun setupDeveloper() {
        // In debug builds the developer row opens showDeveloperDialog.
        if (BuildConfig.DEBUG)
            binding.viewDeveloper.root.setOnClickListener { showDeveloperDialog() }
        // these are just for debug builds
        if (!BuildConfig.DEBUG)
            binding.viewDeveloper.root.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A result without an intent carries no "button" extra, so no call is confirmed and
        // handling stops here.
        intent ?: return

        when (requestCode) {
            // CALL_DISPATCH_CENTER_DIALOG is the request code passed to show2ButtonDialogWithAction in showCallDialog;
            // the dialog reports which button was pressed through the "button" extra, and only
            // "primary" counts as confirming the call.
            CALL_DISPATCH_CENTER_DIALOG -> {
                finalizeCallDispatchCenter(intent.getStringExtra("button") == "primary")
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // CALL_CENTER_REQUEST matches the request code used in checkCallPermission. An empty grantResults
            // array (the request was interrupted) is treated as denied, and the
            // view model is told to proceed only when the permission was granted.
            CALL_CENTER_REQUEST -> {
                if (grantResults.isEmpty()
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
                )
                    showCallPermissionDenied()
                else
                    sendIntent(MenuIntent.HandleCallPermissionGranted)
            }
        }
    }

    /**
     * Sends Idle on every resume, which includes returning from any activity this fragment
     * started.
     */
    override fun onResume() {
        super.onResume()
        sendIntent(MenuIntent.Idle)
    }

    private fun observeViewModel() {
        // Collection starts once the fragment is created and suspends while it is below that
        // state. receiveAsFlow hands each state to one collector and leaves the channel open when
        // a recreated fragment's collection is cancelled.
        lifecycleScope.launchWhenCreated {
            @Suppress("EXPERIMENTAL_API_USAGE")
            viewModel.state.receiveAsFlow().collect {

                // None carries nothing to show and is dropped before the when.
                if (it == MenuState.None)
                    return@collect

                when (it) {
                    // The account row does not navigate by itself; it sends HandleMyAccount, and
                    // navigation happens here when UserLoggedIn or UserNotLoggedIn arrives.
                    MenuState.UserLoggedIn -> {
                        goToAccountDetail()
                    }

                    MenuState.UserNotLoggedIn -> {
                        goToRegister()
                    }

                    MenuState.LoyaltyLoaded -> {
                        // Loyalty data is requested in a chain: LoyaltyLoaded asks for
                        // CheckProgress, and the resulting VipProgressAvailable asks for
                        // CheckVIPLevel.
                        sendIntent(MenuIntent.CheckProgress)
                    }

                    MenuState.CallCenterNotAvailable -> {
                        showCallCenterNotSupported()
                    }

                    MenuState.CallCenterAvailable -> {
                        // Availability leads only to the permission check; the call itself waits
                        // for DispatchCenterCalled.
                        checkCallPermission()
                    }

                    is MenuState.CallPriceAvailable -> {
                        setupCallPriceView(it.callPrice, it.callPricePerMin)
                    }

                    is MenuState.VipAvailable -> {
                        setupVipText(it.dateString)
                    }

                    is MenuState.VipProgressAvailable -> {
                        setupVipProgress(it.vipProgress)
                        sendIntent(MenuIntent.CheckVIPLevel)
                    }

                    is MenuState.NormalUserAvailable -> {
                        setupNormalText(it.userPoints)
                    }

                    is MenuState.UserNameAvailable -> {
                        setupUserName(it.userName)
                    }

                    is MenuState.CallDispatchInfoAvailable -> {
                        // Opens the confirmation dialog, whose answer comes back through
                        // onActivityResult.
                        showCallDialog(it.dispatchName, it.dispatchNumber)
                    }

                    is MenuState.DispatchCenterCalled -> {
                        // Final step of the call flow, reached after the user confirmed and
                        // CallDispatchCenter was sent.
                        callCenter(it.serviceCenterPhoneNumber)
                    }

                    else -> {
                        // ignored.
                    }
                }
            }
        }
    }

    /**
     * Trips, favorites, payments, settings and contact open their screens directly; my account and
     * call center go through the view model first.
     */
    private fun setupListeners() {
        binding.viewMyAccount.root.setOnClickListener {
            sendIntent(MenuIntent.HandleMyAccount)
        }
        binding.viewTrips.root.setOnClickListener {
            goToOrderHistory()
        }
        binding.viewFavorites.root.setOnClickListener {
            goToFavorites()
        }
        binding.viewPayments.root.setOnClickListener {
            goToPayments()
        }
        binding.viewSettings.root.setOnClickListener {
            goToSettings()
        }
        binding.viewContact.root.setOnClickListener {
            goToContact()
        }
        binding.viewCallCenter.root.setOnClickListener {
            sendIntent(MenuIntent.HandleCallCenterClick)
        }
    }

    /**
     * Both prices arrive as ready-made strings and are placed into the menu_call_prices format as
     * its two arguments.
     */
    private fun setupCallPriceView(
        callPrice: String,
        callPricePerMin: String
    ) {
        binding.viewCallCenter.textViewCallPrice.text =
            getString(R.string.menu_call_prices, callPrice, callPricePerMin)
    }

    private fun setupLogo() {
        when ("Example Cabs") {
            "0100 0700" -> {
                binding.imageViewLogo.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_01000700_logo)
            }
        }
    }

    /**
     * Sets the icon and label of the five fixed rows; the account row is set in setupUserName
     * because its label depends on the user name.
     */
    private fun setupButtonRowItems() {
        val trips = resources.getString(R.string.trips)
        setupButtonRow(binding.viewTrips, R.drawable.ic_icon_taxi_rounded, trips)
        val favorites = resources.getString(R.string.favorites)
        setupButtonRow(binding.viewFavorites, R.drawable.ic_icon_star_filled_rounded, favorites)
        val payments = resources.getString(R.string.menu_payment)
        setupButtonRow(binding.viewPayments, R.drawable.ic_icon_card_rounded, payments)
        val settings = resources.getString(R.string.settings)
        setupButtonRow(binding.viewSettings, R.drawable.ic_icon_settings_rounded, settings)
        val contact = resources.getString(R.string.menu_contact_faq)
        setupButtonRow(binding.viewContact, R.drawable.ic_icon_question_answer_rounded, contact)
    }

    private fun setupVipProgress(vipProgress: Int) {
        binding.progressVip.progress = vipProgress
    }

    /**
     * setupVipText and setupNormalText both write textViewPoint, so whichever state arrives last
     * decides the text.
     */
    private fun setupVipText(expiredDateString: String) {
        binding.textViewPoint.text = getString(R.string.menu_taxi_points_vip, expiredDateString)
    }

    private fun setupNormalText(pointsToNextLevel: Int) {
        binding.textViewPoint.text = getString(R.string.menu_taxi_points_normal, pointsToNextLevel)
    }

    private fun setupUserName(accountName: String) {
        val information = getString(R.string.menu_information)
        // An empty name falls back to the generic label: "" shows the menu_information text, while
        // a name of only spaces is not empty and is shown as it is.
        val name = if (accountName.isNotEmpty()) accountName else information
        setupButtonRow(binding.viewMyAccount, R.drawable.ic_icon_user_rounded, name)
    }

    /**
     * Shared helper that gives a row its icon and button text; every row label passes through
     * here.
     */
    private fun setupButtonRow(viewBinding: MenuRowItemBinding, drawableId: Int, text: String) {
        val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        viewBinding.imageViewMenuIcon.setImageDrawable(drawable)
        viewBinding.buttonMenuItem.text = text
    }

    /**
     * Each goTo method closes HomeActivity's drawer, starts its activity and then sets the slide
     * animation; overridePendingTransition has to come right after startActivity to apply to that
     * transition.
     */
    private fun goToAccountDetail() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireContext(), MyAccountActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    private fun goToRegister() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireContext(), UnconfirmedRegisterActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    private fun goToOrderHistory() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireContext(), OrderListActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    /**
     * Unlike the other goTo methods, this one closes the drawer after starting the activity.
     */
    private fun goToFavorites() {
        startActivity(Intent(requireContext(), FavoriteActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
        (requireActivity() as HomeActivity).closeDrawer()
    }

    private fun goToPayments() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireActivity(), PaymentActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    private fun goToContact() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireActivity(), FaqActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    private fun goToSettings() {
        (requireActivity() as HomeActivity).closeDrawer()
        startActivity(Intent(requireActivity(), SettingsActivity::class.java))
        requireActivity().overridePendingTransition(
            R.animator.slide_in_from_right,
            R.animator.slide_out_to_left
        )
    }

    /**
     * Shown when the view model reports CallCenterNotAvailable.
     */
    private fun showCallCenterNotSupported() {
        DialogHelper.showErrorNotification(requireActivity(), getString(R.string.call_center_fail))
    }

    /**
     * Shown when the CALL_PHONE permission was refused or the request ended with no results.
     */
    private fun showCallPermissionDenied() {
        DialogHelper.showErrorNotification(requireActivity(), getString(R.string.phone_call_fail))
    }


    /**
     * The dispatch name becomes the title and the number goes into the calling_taxi message; the
     * request code ties the answer to the matching branch in onActivityResult.
     */
    private fun showCallDialog(dispatchName: String, dispatchNumber: String) {
        DialogHelper.show2ButtonDialogWithAction(
            this,
            dispatchName,
            getString(R.string.calling_taxi, dispatchNumber),
            getString(R.string.call_yes),
            getString(R.string.call_no),
            CALL_DISPATCH_CENTER_DIALOG
        )

    }

    /**
     * Called from onActivityResult with true only when the primary button was pressed.
     */
    private fun finalizeCallDispatchCenter(doCallDispatchCenter: Boolean) {
        // only call when the user confirmed the dialog
        if (doCallDispatchCenter)
            sendIntent(MenuIntent.CallDispatchCenter)
    }

    /**
     * Both paths end in HandleCallPermissionGranted once the permission is held: directly when it
     * was granted before, or through onRequestPermissionsResult after the system prompt.
     */
    private fun checkCallPermission() {
        // check for permission
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // want permission now.
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_CENTER_REQUEST
            )

        } else {
            // Already granted, so the flow continues without asking.
            sendIntent(MenuIntent.HandleCallPermissionGranted)
        }
    }

    /**
     * ACTION_CALL places the call without the dialer, which is why CALL_PHONE had to be granted
     * earlier; the number goes into the URI as given, for example 123 becomes tel:123.
     */
    private fun callCenter(serviceCenterPhoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$serviceCenterPhoneNumber")

        startActivity(callIntent)
    }

    /**
     * Debug-only dialog for choosing the server endpoint from R.array.endpoint_array or by typing
     * one in.
     */
    private fun showDeveloperDialog() {
        val alertDialog = AlertDialog.Builder(activity).create()

        val dialogBinding = ViewDeveloperDialogBinding.inflate(layoutInflater)

        val endpointArray: Array<String> = resources.getStringArray(R.array.endpoint_array)
        val endpointName = appSettings.selectedEndpoint
        // Starts empty, so the close button stays disabled until the user taps a row or types; the
        // highlighted current endpoint does not fill it.
        var checkedEndpoint: String = ""

        val endpointArrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_single_choice,
            endpointArray
        )

        // highlight the selected one
        val index = endpointArray.indexOf(endpointName)

        dialogBinding.listViewEndpoint.adapter = endpointArrayAdapter
        // index is -1 when the stored endpoint name is not in the array.
        dialogBinding.listViewEndpoint.setItemChecked(index, true)
        dialogBinding.listViewEndpoint.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                checkedEndpoint = endpointArray[position]
                dialogBinding.buttonCloseApp.isEnabled = checkedEndpoint.isNotBlank()
            }

        dialogBinding.editTextManualEndpoint.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing only spaces leaves the button disabled, because isNotBlank is false for
                // them.
                checkedEndpoint = s.toString()
                dialogBinding.buttonCloseApp.isEnabled=checkedEndpoint.isNotBlank()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Sets the button's starting state before any tap or typing.
        dialogBinding.buttonCloseApp.isEnabled = checkedEndpoint.isNotBlank()

        dialogBinding.buttonCloseApp.setOnClickListener {
            // The endpoint is stored before the process is ended below; nothing after this point
            // gets a chance to run.
            appSettings.selectedEndpoint = checkedEndpoint

            // dismiss the dialog
            alertDialog.dismiss()

            // close the application
            requireActivity().finishAffinity()
            val homeScreenIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            startActivity(homeScreenIntent)
            exitProcess(0)
        }


        alertDialog.setView(dialogBinding.root)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        alertDialog.show()

    }


    /**
     * Each intent is sent from its own coroutine, which waits until the fragment is at least
     * created and can suspend on send without blocking the caller.
     */
    private fun sendIntent(intent: MenuIntent) {
        lifecycleScope.launchWhenCreated {
            viewModel.menuIntent.send(intent)
        }
    }


}
