package fi.melravik.taksimobipro.presentation.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.OngoingTripOptionsActivity
import fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity
import fi.melravik.taksimobipro.activities.TermsAndConditionsActivity
import fi.melravik.taksimobipro.databinding.ActivityHomeBinding
import fi.melravik.taksimobipro.databinding.ViewStatusInfoBinding
import fi.melravik.taksimobipro.model.CampaignAdvert
import fi.melravik.taksimobipro.model.CampaignAdvertActionType
import fi.melravik.taksimobipro.presentation.home.map.MapFragment
import fi.melravik.taksimobipro.presentation.home.menu.MenuFragment
import fi.melravik.taksimobipro.presentation.order.OrderActivity
import fi.melravik.taksimobipro.presentation.ridepay.RidePayActivity
import fi.melravik.taksimobipro.presentation.search.SearchActivity
import fi.melravik.taksimobipro.presentation.search.SearchOriginator
import fi.melravik.taksimobipro.utils.DialogAnimation
import fi.melravik.taksimobipro.utils.DialogHelper
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.receiveAsFlow

private const val CAMPAIGN_ADVERT_DIALOG = 1976
private const val CALENDAR_REQUEST = 1977

/**
 * The main screen: the map with the pickup pin, the address rows and the order button, or while an
 * order runs its status; the menu in a drawer. Extras: the start screen's pickupStreet, pickupCity,
 * destinationStreet and destinationCity, and a push's StartOrigin.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var bannerBinding: ViewStatusInfoBinding
    private val viewModel: HomeViewModel by viewModels()

    private var banner: HomeState.Banner? = null
    private var campaignAdvert: CampaignAdvert? = null
    private var taxiPhone: String? = null
    private var isRidePayAvailable = false
    private var isOrderRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bannerBinding = ViewStatusInfoBinding.inflate(layoutInflater, binding.layoutBannerContainer, true)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_map, MapFragment())
            .replace(R.id.fragment_menu, MenuFragment())
            .commit()
        setupListeners()
        observeViewModel()
        sendIntent(HomeIntent.Init)
        if (savedInstanceState == null) handleExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleExtras(intent)
    }

    private fun handleExtras(intent: Intent) {
        if (intent.hasExtra("pickupStreet") || intent.hasExtra("destinationStreet")) sendIntent(
            HomeIntent.SetAddresses(
                intent.getStringExtra("pickupStreet"), intent.getStringExtra("pickupCity"),
                intent.getStringExtra("destinationStreet"), intent.getStringExtra("destinationCity")
            )
        )
        // A push tells of a change in an order, so its status is asked again.
        if (intent.getStringExtra("StartOrigin") == "push notification") sendIntent(HomeIntent.RefreshOrder)
    }

    /** MenuFragment closes the drawer before it opens a screen. */
    fun closeDrawer() {
        binding.drawerHome.closeDrawer(GravityCompat.START)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerHome.isDrawerOpen(GravityCompat.START)) closeDrawer() else super.onBackPressed()
    }

    private fun setupListeners() {
        binding.toolbar.apply {
            buttonMenu.setOnClickListener { binding.drawerHome.openDrawer(GravityCompat.START) }
            buttonInfo.setOnClickListener {
                banner?.let { DialogHelper.show1ButtonDialogNoAction(this@HomeActivity, it.title, it.message, getString(R.string.ok)) }
            }
            buttonPreOrder.setOnClickListener { open(OrderOptionsPickupTimeActivity::class.java) }
            buttonCancelOrder.setOnClickListener {
                DialogUtil.showDialogWithAction(
                    this@HomeActivity, getString(R.string.cancel_order_message), getString(R.string.yes), getString(R.string.no),
                    onPrimaryPressed = { sendIntent(HomeIntent.CancelOrder) }
                )
            }
            buttonRidePay.setOnClickListener { open(RidePayActivity::class.java) }
        }
        binding.viewAddress.apply {
            textViewPickUp.setOnClickListener { openSearch(SearchOriginator.PICKUP) }
            textViewDestination.setOnClickListener { openSearch(SearchOriginator.DESTINATION) }
            imageViewClearIcon.setOnClickListener { sendIntent(HomeIntent.ClearDestination) }
        }
        binding.viewOrder.root.setOnClickListener { sendIntent(HomeIntent.OrderClicked) }
        binding.viewOrderStatus.apply {
            buttonCallDriver.setOnClickListener {
                taxiPhone?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
            }
            buttonNeedHelp.setOnClickListener { open(OngoingTripOptionsActivity::class.java) }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state.receiveAsFlow().collect { render(it) }
        }
    }

    private fun render(state: HomeState) {
        when (state) {
            HomeState.ShowTerms ->
                startActivity(Intent(this, TermsAndConditionsActivity::class.java).putExtra("setToBackend", "true"))
            HomeState.PickupLoading -> binding.viewAddress.viewLoadingAddress.isVisible = true
            HomeState.PickupMissing -> openSearch(SearchOriginator.PICKUP)
            HomeState.OpenOrder -> open(OrderActivity::class.java)
            HomeState.Loading -> DialogUtil.showLoading(this, getString(R.string.cancelling_order))
            HomeState.OrderIdle -> showOrderViews(false)
            HomeState.OrderCanceled -> {
                hideLoading()
                DialogUtil.showAnimationDialogWithAction(this, getString(R.string.cancel_order_success))
            }
            HomeState.PreOrderAdded -> checkCalendarPermission()
            is HomeState.AddressChanged -> binding.viewAddress.apply {
                viewLoadingAddress.isVisible = false
                textViewPickUp.text = state.pickup.orEmpty()
                textViewDestination.text = state.destination.orEmpty()
                imageViewClearIcon.isVisible = state.destination != null
            }
            is HomeState.OrderButtonChanged -> binding.viewOrder.apply {
                textViewOrder.text = state.preOrderTime?.let { "${getString(R.string.preorder_at)} $it" }
                    ?: getString(R.string.label_order_taxi)
                textViewPrice.text = state.price.orEmpty()
                textViewPrice.isVisible = state.price != null
                viewDivider.isVisible = state.price != null
            }
            is HomeState.TaxiTimeChanged -> bannerBinding.textViewStatusInfo.text = state.taxiTime
            is HomeState.RidePayAvailable -> {
                isRidePayAvailable = state.isAvailable
                binding.toolbar.buttonRidePay.isVisible = isRidePayAvailable && !isOrderRunning
            }
            is HomeState.CardWarning -> DialogUtil.showDialogWithAction(
                this,
                getString(if (state.isExpired) R.string.card_expired_warning else R.string.card_expiring_warning, state.cardName),
                getString(R.string.ok), null
            )
            is HomeState.Banner -> {
                banner = state
                bannerBinding.textViewInfoTitle.text = state.title
                bannerBinding.textViewInfoMessage.text = state.message.orEmpty()
                bannerBinding.textViewInfoMessage.isVisible = !state.message.isNullOrBlank()
                binding.toolbar.buttonInfo.isVisible = state.hasInfo
            }
            is HomeState.CampaignAvailable -> {
                campaignAdvert = state.campaignAdvert
                state.campaignAdvert.apply {
                    DialogHelper.showCampaignAdvertWithAction(
                        this@HomeActivity, title, description, actionText, getString(R.string.close), imageLink, CAMPAIGN_ADVERT_DIALOG
                    )
                }
            }
            is HomeState.OrderRunning -> showOrder(state)
            is HomeState.OrderCompleted -> DialogUtil.showAnimationDialogWithAction(
                this, getString(R.string.thank_you_using_app_text), DialogAnimation.SUCCESS, getString(R.string.ok)
            )
            is HomeState.Error -> {
                hideLoading()
                DialogUtil.showError(this, state.error)
            }
        }
    }

    private fun showOrderViews(isRunning: Boolean) {
        isOrderRunning = isRunning
        binding.layoutBeforeOrder.isVisible = !isRunning
        binding.viewOrderStatus.root.isVisible = isRunning
        binding.toolbar.buttonCancelOrder.isVisible = isRunning
        binding.toolbar.buttonPreOrder.isVisible = !isRunning
        binding.toolbar.buttonRidePay.isVisible = isRidePayAvailable && !isRunning
    }

    private fun showOrder(state: HomeState.OrderRunning) {
        showOrderViews(true)
        taxiPhone = state.taxiPhone
        val hasTaxi = state.taxiNumber != null
        binding.viewOrderStatus.apply {
            textViewTaxiStatus.setText(
                when {
                    state.isArrived -> R.string.home_taxi_arrived
                    hasTaxi -> R.string.label_taxi_approaching
                    else -> R.string.home_order_received
                }
            )
            layoutWaitingForTaxi.isVisible = !hasTaxi
            layoutTaxiInfo.isVisible = hasTaxi
            textViewCarNumber.text = state.taxiNumber?.let { getString(R.string.taxi_number, it) }
            textViewCarModel.text = state.taxiModel
            textViewOrderNumber.text = state.orderId.toString()
            textViewPickUp.text = state.pickup
            textViewDestination.text = state.destination
            textViewDestination.isVisible = state.destination.isNotBlank()
            buttonCallDriver.visibility = if (state.taxiPhone.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun checkCalendarPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
            sendIntent(HomeIntent.AddPreOrderToCalendar)
        else ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), CALENDAR_REQUEST
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALENDAR_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            sendIntent(HomeIntent.AddPreOrderToCalendar)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The campaign dialog answers "primary" when its action was chosen.
        if (requestCode != CAMPAIGN_ADVERT_DIALOG || data?.getStringExtra("button") != "primary") return
        val advert = campaignAdvert ?: return
        if (advert.actionType == CampaignAdvertActionType.MORE_INFO) {
            advert.moreInfoLink?.takeIf { it.isNotBlank() }?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        } else sendIntent(HomeIntent.CampaignAccepted)
    }

    private fun openSearch(originator: SearchOriginator) {
        startActivity(Intent(this, SearchActivity::class.java).putExtra("originator", originator.value))
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }

    private fun sendIntent(intent: HomeIntent) {
        lifecycleScope.launchWhenCreated {
            viewModel.homeIntent.send(intent)
        }
    }
}
