package fi.melravik.taksimobipro.di

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import fi.melravik.taksimobipro.presentation.orderhistory.OrderListAdapter
import fi.melravik.taksimobipro.presentation.orderhistory.OrderListLoadStateAdapter
import fi.melravik.taksimobipro.utils.ResourceUtils

/**
 * Has no InstallIn, unlike the other modules, so no component installs it; the adapters are
 * built through their @Inject constructors instead.
 */
@Module
@DisableInstallInCheck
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
