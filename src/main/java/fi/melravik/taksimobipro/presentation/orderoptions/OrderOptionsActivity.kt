/*
 * The screen drives its list from OrderOptionsViewModel. Taps on rows and buttons go to the view
 * model's intent channel, and each state from its state channel is rendered, rebuilding the list
 * adapter on every services change. Service order and ticks come wholly from the view model, and
 * the activity keeps no copy.
 */
package fi.melravik.taksimobipro.presentation.orderoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityOrderOptionsBinding
import fi.melravik.taksimobipro.databinding.AddServicesTableRowBinding
import fi.melravik.taksimobipro.model.ExtraService
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The order's extra services with their prices: tick them, save the ticks as the default, and
 * "done" to use them in the order (RESULT_OK). Back leaves the order's services as they were.
 */
@AndroidEntryPoint
class OrderOptionsActivity : Hilt_OrderOptionsActivity() {

    private lateinit var binding: ActivityOrderOptionsBinding
    private val viewModel: OrderOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBarOrderOptions.titleTextView.setText(R.string.order_options_title)
        // Tapping the top bar acts as back, so it cancels rather than applies.
        binding.topBarOrderOptions.topBar.setOnClickListener { onBackPressed() }
        // The tapped ExtraService is taken from the adapter at that position, and the view model
        // decides the new ticks and replies with a new state.
        binding.listViewOptions.setOnItemClickListener { parent, _, position, _ ->
            sendIntent(OrderOptionsIntent.ToggleService(parent.getItemAtPosition(position) as ExtraService))
        }
        binding.buttonDefaultOptions.setOnClickListener { sendIntent(OrderOptionsIntent.SetDefault) }
        binding.buttonDone.setOnClickListener { sendIntent(OrderOptionsIntent.Done) }
        // receiveAsFlow takes each state out of the channel once, and collection waits until the
        // activity is at least created.
        lifecycleScope.launchWhenCreated {
            viewModel.state.receiveAsFlow().collect { render(it) }
        }
    }

    private fun render(state: OrderOptionsState) {
        when (state) {
            is OrderOptionsState.ServicesChanged -> {
                // A new adapter redraws every row, and the default button is disabled when the
                // ticks already match the saved default.
                binding.listViewOptions.adapter = ServiceOptionAdapter(this, state.isPreOrder, state.services)
                binding.buttonDefaultOptions.isEnabled = !state.isDefaultMatching
            }
            is OrderOptionsState.ServiceNotCompatible -> DialogUtil.showDialogWithAction(
                this, getString(R.string.service_not_compatible_with_car_type, state.serviceName), getString(R.string.ok), null
            )
            OrderOptionsState.Done -> {
                // The slide animation is set right after finish, which is where
                // overridePendingTransition takes effect for this exit.
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
            }
        }
    }

    override fun onBackPressed() {
        // Super is not called, so the default back handling is replaced by finishing with
        // RESULT_CANCELED and the same exit animation.
        setResult(RESULT_CANCELED)
        finish()
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    private fun sendIntent(intent: OrderOptionsIntent) {
        // trySend does not suspend, and its result is ignored, so an intent the channel cannot
        // take at once is dropped.
        viewModel.intent.trySend(intent)
    }

    /** Rows of add_services_table_row: name, price (pre-order price for a pre-order, per hour where charged so), tick and description. */
    private class ServiceOptionAdapter(context: Context, private val isPreOrder: Boolean, services: List<ExtraService>) :
        ArrayAdapter<ExtraService>(context, 0, services) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row reuses the binding kept in its tag, and a newly inflated row stores
            // its binding there for later reuse.
            val row = convertView?.tag as? AddServicesTableRowBinding
                ?: AddServicesTableRowBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
            val service = getItem(position)!!
            // Example: a pre-order shows preorderPrice and any other order shows price; a per-hour
            // service uses the per-hour string, so the same number reads as an hourly rate.
            val price = if (isPreOrder) service.preorderPrice else service.price
            row.textViewServiceName.text = service.serviceName
            row.textViewServicePrice.text = context.getString(
                if (service.fareType == ExtraService.FARE_TYPE_PER_HOUR) R.string.service_price_per_hour else R.string.service_price, price
            )
            row.serviceItemCheckBox.setBackgroundResource(
                if (service.isSelected) R.drawable.ic_icon_check_circle_rounded else R.drawable.ic_icon_check_circle_empty
            )
            row.serviceDescriptionTextView.text = service.serviceDescription
            // Descriptions start hidden on every bind, including recycled rows, so an opened
            // description does not carry over to another service.
            row.serviceDescriptionTextView.isVisible = false
            // Not focusable, so a tap elsewhere on the row still reaches the list's item click.
            row.buttonShowDescription.isFocusable = false
            row.buttonShowDescription.setOnClickListener {
                row.serviceDescriptionTextView.isVisible = !row.serviceDescriptionTextView.isVisible
            }
            return row.root
        }
    }
}
