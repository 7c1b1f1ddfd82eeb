package fi.melravik.taksimobipro.di

import com.google.android.datatransport.runtime.dagger.Module
import com.google.android.datatransport.runtime.dagger.Provides

import fi.melravik.taksimobipro.presentation.orderhistory.OrderListAdapter
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListLoadStateAdapter
import fi.melravik.taksimobipro.utils.ResourceUtils

/**
 * Uses the Module annotation from the datatransport runtime's dagger package and has no InstallIn,
 * unlike the other modules.
 */
@Module
object AdapterModule {
    /**
     * Unscoped, so each injection site gets its own adapter instance.
     */
    @Provides
    fun provideOrderHistoryAdapter(resourceUtils: ResourceUtils): OrderListAdapter {
        return OrderListAdapter(resourceUtils)
    }

    @Provides
    fun provideLoadStateAdapter(): OrderListLoadStateAdapter {
        return OrderListLoadStateAdapter()
    }
}
