/*
 * Renders a list of extra services as rows of an adapter-backed list, using the view-holder
 * pattern. The getView method either inflates a new row binding and stores an
 * ExtraServiceViewHolder in the view's tag, or reuses a recycled view and reads its holder back.
 * In both cases the holder fills the row for the current item. The pre-order flag is handed to
 * each holder when it is created.
 */
package fi.melravik.taksimobipro.presentation.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import fi.melravik.taksimobipro.databinding.SelectedServicesTableRowBinding
import fi.melravik.taksimobipro.model.ExtraService

class ServiceAdapter(
    context: Context,
    private var isPreOrder: Boolean,
    private var extraServiceList: List<ExtraService>
) : ArrayAdapter<ExtraService>(context, 0, extraServiceList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val extraService: ExtraService = extraServiceList[position]
        val extraServiceViewHolder: ExtraServiceViewHolder
        val view: View
        if (convertView == null) {
            // Passing attachToRoot false leaves adding the row to the parent list view.
            val binding = SelectedServicesTableRowBinding.inflate(LayoutInflater.from(context), parent, false)
            extraServiceViewHolder = ExtraServiceViewHolder(isPreOrder, binding)
            view = extraServiceViewHolder.binding.root
            view.tag = extraServiceViewHolder
        } else {
            view = convertView
            // This cast holds only because every row was created by the branch above, which sets
            // the tag.
            extraServiceViewHolder = convertView.tag as ExtraServiceViewHolder
        }
        // This runs for recycled rows as well, so a reused row never keeps the previous item's
        // data.
        extraServiceViewHolder.setUpViews(extraService)
        return view
    }
}
