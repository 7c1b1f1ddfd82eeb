/*
 * Holds the taxi order being built in memory: car type, payment, pickup and destination addresses,
 * preorder time, fixed price and a few text fields. Changes reach observers in two ways. The
 * observing setters and the address methods post an OrderModelState into a broadcast channel. The
 * address methods also call the registered AppModelListener callbacks directly. Changing either
 * address clears fixedPriceEntry, so a price fixed for one route is not kept for another.
 */
package fi.melravik.taksimobipro.model

import fi.melravik.taksimobipro.model.local.AddressModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AppModel {

    private val listeners = mutableListOf<AppModelListener>()

    var carType: CarType = CarType.ANY_CAR
        set(value) {
            field = value
            sendStateChange(OrderModelState.CarTypeChanged)
        }

    /**
     * A subscriber receives only the events sent after it subscribes. If the slowest subscriber
     * falls behind the buffer, send suspends.
     */
    val orderModelState: BroadcastChannel<OrderModelState> = BroadcastChannel(Channel.BUFFERED)

    var paymentItem: PaymentItem? = null
        set(value) {
            field = value
            sendStateChange(OrderModelState.PaymentItemChanged(value))
        }

    var driverInfoMessage: String?
    var taxiPhone: String
    var paymentNote: String

    var preorderTime: Calendar? = null
        set(value) {
            field = value

            sendStateChange(OrderModelState.PreOrderTimeChanged)
        }

    var fixedPriceEntry: FixedPrice?
    var isTaxiInfoShown: Boolean

    /**
     * Assigning paymentItem and preorderTime here runs their setters, so creating the object
     * already queues PaymentItemChanged(null) and PreOrderTimeChanged.
     */
    init {
        paymentItem = null
        driverInfoMessage = ""
        taxiPhone = ""
        paymentNote = ""
        preorderTime = null
        fixedPriceEntry = null
        isTaxiInfoShown = false
    }

    internal var pickupAddress: AddressModel? = null

    fun addListener(listener: AppModelListener) {
        // A listener that is already present by equality is not added again, so it is called once
        // per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun notifyAppModelChanged() {
        listeners.forEach { it.appModelChanged() }
    }


    fun setPickupAddress(pickupAddress: AddressModel?) {
        this.pickupAddress = pickupAddress
        fixedPriceEntry = null

        // Listeners run before driverInfoMessage is refreshed, so during the callback it still
        // holds the previous pickup's extra info.
        notifyAppModelChanged()

        driverInfoMessage = pickupAddress?.extraInfo

        sendStateChange(OrderModelState.PickupChanged(pickupAddress))
    }

    internal var destinationAddress: AddressModel? = null

    fun setDestinationAddress(destinationAddress: AddressModel?) {
        this.destinationAddress = destinationAddress
        fixedPriceEntry = null

        notifyAppModelChanged()

        sendStateChange(OrderModelState.DestinationChanged(destinationAddress))
    }


    fun sendStateChange(state: OrderModelState) {
        // Each event is sent from its own coroutine, so it arrives after the setter has returned.
        GlobalScope.launch(Dispatchers.Main) {
            orderModelState.send(state)
        }
    }

    /**
     * Leaves carType and both addresses unchanged, and calls no listeners; of these fields only
     * paymentItem and preorderTime emit events. isTaxiInfoShown becomes true, whereas construction
     * sets it to false.
     */
    fun resetAppModel(defaultPaymentItem: PaymentItem) {
        paymentItem = defaultPaymentItem
        driverInfoMessage = ""
        taxiPhone = ""
        paymentNote = ""
        preorderTime = null
        fixedPriceEntry = null
        isTaxiInfoShown = true
    }

    /**
     * Produces two listener rounds and two events, and leaves driverInfoMessage null.
     */
    fun cleanAddresses() {
        setPickupAddress(null)
        setDestinationAddress(null)
    }

}
