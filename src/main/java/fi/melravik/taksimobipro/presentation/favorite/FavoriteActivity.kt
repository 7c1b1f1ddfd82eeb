/*
 * Runs the favourites screen as an intent-and-state loop. Each user action becomes a
 * FavoriteIntent sent into the view model's favoriteIntent channel. Each FavoriteState read from
 * its state channel redraws the list, shows a dialog or closes the screen. The list is requested
 * again on every resume, and the only local copy of the favourites is the one FavoriteAdapter
 * holds.
 */
package fi.melravik.taksimobipro.presentation.favorite

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityFavoritesBinding
import fi.melravik.taksimobipro.model.database.SavedAddressEntry
import fi.melravik.taksimobipro.presentation.search.SearchActivity
import fi.melravik.taksimobipro.presentation.search.SearchOriginator
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The user's favourite addresses. A tap on a row makes it the pickup and returns to the map; each
 * row's options set it as home, edit its note to the driver or delete it; the add icon searches
 * for a new one.
 */
@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity() {

    private lateinit var binding: ActivityFavoritesBinding
    private lateinit var adapter: FavoriteAdapter
    /**
     * viewModels() keeps one FavoriteViewModel across rotation, so its channels outlive a
     * recreated activity.
     */
    private val viewModel: FavoriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topBarFavorite.titleTextView.text = getString(R.string.favorites)
        binding.topBarFavorite.topBarLeftImage.setOnClickListener { onBackPressed() }
        adapter = FavoriteAdapter(this) { showOptions(it) }
        binding.favoritesList.adapter = adapter
        // getItem reads the adapter's current list, so a row tap resolves to the entry drawn at
        // that position.
        binding.favoritesList.setOnItemClickListener { _, _, position, _ ->
            sendIntent(FavoriteIntent.UseAsPickup(adapter.getItem(position)))
        }
        binding.iconAdd.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("originator", SearchOriginator.FAVORITE.value))
            overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Also picks up an address added through the search screen.
        sendIntent(FavoriteIntent.LoadFavorites)
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            // receiveAsFlow takes each state out of the channel, so a state handled here is not
            // shown again by a later collector.
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                when (state) {
                    is FavoriteState.FavoritesAvailable -> showFavorites(state.favorites)
                    // An empty list makes showFavorites swap the list view for the empty-state
                    // layout.
                    FavoriteState.NoFavorites -> showFavorites(emptyList())
                    FavoriteState.Loading -> DialogUtil.showLoading(this@FavoriteActivity, getString(R.string.loading))
                    FavoriteState.PickupSet -> finish()
                    is FavoriteState.InvalidAddress -> DialogUtil.showError(this@FavoriteActivity, getString(R.string.error_setting_address))
                    is FavoriteState.Error -> DialogUtil.showError(this@FavoriteActivity, state.error)
                }
            }
        }
    }

    private fun showFavorites(favorites: List<SavedAddressEntry>) {
        adapter.favorites = favorites
        // Both visibilities come from one emptiness test, so exactly one view shows: 0 favourites
        // shows noItemsLinearLayout, and 1 or more shows the list.
        binding.favoritesList.visibility = if (favorites.isEmpty()) View.GONE else View.VISIBLE
        binding.noItemsLinearLayout.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showOptions(entry: SavedAddressEntry) {
        // The order of the options fixes the indices below: 0 sets home, 1 edits the note, and any
        // other index deletes.
        val options = arrayOf(getString(R.string.favorite_set_home), getString(R.string.favorite_driver_note), getString(R.string.delete))
        AlertDialog.Builder(this).setItems(options) { _, which ->
            when (which) {
                0 -> sendIntent(FavoriteIntent.SetHome(entry))
                1 -> editDriverNote(entry)
                else -> sendIntent(FavoriteIntent.Delete(entry))
            }
        }.show()
    }

    private fun editDriverNote(entry: SavedAddressEntry) {
        val input = EditText(this).apply { setText(entry.message ?: "") }
        // The text is read only when OK is tapped. An emptied field is sent as an empty string,
        // not null, and cancel sends nothing.
        AlertDialog.Builder(this)
            .setTitle(R.string.favorite_driver_note)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> sendIntent(FavoriteIntent.SaveDriverNote(entry, input.text.toString())) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun sendIntent(intent: FavoriteIntent) {
        // send can suspend, hence the coroutine. launchWhenCreated waits until the activity is at
        // least CREATED and drops the send if the activity is destroyed first.
        lifecycleScope.launchWhenCreated { viewModel.favoriteIntent.send(intent) }
    }
}
