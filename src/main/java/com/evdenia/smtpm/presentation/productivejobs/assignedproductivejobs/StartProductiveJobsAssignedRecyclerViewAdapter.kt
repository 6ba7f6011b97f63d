package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobAsssignedEntity
import com.evdenia.smtpm.data.model.jobs.ProductiveJobEntity

/**
 * Es la clase utilizada para facilitar la creación del RecyclerView
 */
class StartProductiveJobsAssignedRecyclerViewAdapter(
    private var productiveJobsList: MutableList<Any>,
    private var onItemClickListener: OnItemViewClickListener):
    RecyclerView.Adapter<StartProductiveJobsAssignedRecyclerViewAdapter.StartProductiveJobsViewHolder>(
) {

    /**
     * Esta interfaz es utilizada para notificar cuando se marca o desmarca un trabajo
     */
    interface OnItemViewClickListener {
        fun onItemClick(jobInfo: Any, isChecked: Boolean): Boolean
    }

    /**
     * Esta clase es utilizada para especificar los elementos que se utilizaran para crear el "ViewHolder"
     */
    inner class StartProductiveJobsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private var jobText: TextView = itemView.findViewById(R.id.contentStartProductiveJobsJobDescription)
        private var jobCheckbox: CheckBox = itemView.findViewById(R.id.contentStartProductiveJobsJobCheckBox)
        private val context: Context = itemView.context

        /**
         * Accepts ProductiveJobAsssignedEntity or ProductiveJobEntity. Both are bound the same
         * way, and the check state is written back into the item's selected field.
         */
        fun bindJobInfo(jobInfo: Any) {
            val context = jobText.context
            if( jobInfo is ProductiveJobAsssignedEntity ) {
                jobInfo.description.orEmpty().let {
                    // jobsRecyclerText takes five arguments in this order: series, OT number, OT
                    // year, job id and description. A null description becomes an empty string.
                    val jobText = context.getString(R.string.jobsRecyclerText,
                        jobInfo.idSerie, jobInfo.numOT.toString(), jobInfo.yearOT, jobInfo.idJob.toString(),
                        it
                    )
                    jobText.also { this.jobText.text = it }
                }
                // Holders are recycled, so the old listener is removed first. Setting isChecked
                // with it attached would change selected on the previously bound item and notify
                // the listener.
                jobCheckbox.setOnCheckedChangeListener(null)
                jobCheckbox.isChecked = jobInfo.selected
                updateBackgroundColor(jobInfo.selected)
                // The item is updated before the listener is told. The Boolean returned by
                // onItemClick is not used.
                jobCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    jobInfo.selected = isChecked
                    onItemClickListener.onItemClick(jobInfo, isChecked)
                    updateBackgroundColor(isChecked)
                }
                // Tapping anywhere on the row toggles the checkbox, which runs the listener above.
                itemView.setOnClickListener {
                    jobCheckbox.isChecked = !jobCheckbox.isChecked
                }
            } else if ( jobInfo is ProductiveJobEntity ) {
                jobInfo.description.orEmpty().let {
                    val jobText = context.getString(R.string.jobsRecyclerText,
                        jobInfo.idSerie, jobInfo.numOT.toString(), jobInfo.yearOT, jobInfo.idJob.toString(),
                        it
                    )
                    jobText.also { this.jobText.text = it }
                }
                jobCheckbox.setOnCheckedChangeListener(null)
                jobCheckbox.isChecked = jobInfo.selected
                updateBackgroundColor(jobInfo.selected)
                jobCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    jobInfo.selected = isChecked
                    onItemClickListener.onItemClick(jobInfo, isChecked)
                    updateBackgroundColor(isChecked)
                }
                itemView.setOnClickListener {
                    jobCheckbox.isChecked = !jobCheckbox.isChecked
                }
            }
        }

        /**
         * Uses the context taken when the holder was created. Selected rows get light_orange and
         * the rest get the card background.
         */
        private fun updateBackgroundColor(isSelected: Boolean) {
            itemView.setBackgroundColor(
                if (isSelected) context.getColor(R.color.light_orange)
                else context.getColor(R.color.backgroud_item_cardview)
            )
        }

    }

    /**
     * Este método se ejecuta cada vez que se necesita una nueva vista
     *
     * @param parent "El ViewGroup al que se añadirá la vista"
     * @param viewType "The view type of new View"
     * @return StartProductiveJobsViewHolder "A new view holder"
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartProductiveJobsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.content_startproductivejobs_job, parent, false)
        return StartProductiveJobsViewHolder(itemView)
    }

    /**
     * Toma el objeto del viewholder y lo cambia por la información correcta
     *
     * @param holder "A previously created view holder"
     * @param position "The position of the view"
     * @return Unit
     */
    override fun onBindViewHolder(holder: StartProductiveJobsViewHolder, position: Int) {
        val currentJobInfo = productiveJobsList[position]
        holder.bindJobInfo(currentJobInfo)
    }

    /**
     * Retorna el tamaño dinámico de la lista
     *
     * @return Int "The total number of Jobs"
     */
    override fun getItemCount() = productiveJobsList.size

    /**
     * Esta función sirve para reemplazar la lista de trabajos por la lista recibida
     *
     * @param newUnproductiveJobsList "La nueva lista de trabajos"
     */
    fun swapData(newUnproductiveJobsList: ArrayList<Any>) {
        // The list passed in is copied after clearing, so passing the list from getItems() would
        // leave the adapter empty.
        productiveJobsList.clear()
        productiveJobsList.addAll(newUnproductiveJobsList)
        // The whole list is redrawn because no per-item change is worked out.
        notifyDataSetChanged()
    }

    /**
     * Esta función sirve para reemplazar la lista de trabajos por la lista recibida
     *
     * @param newUserJobInfoList "La nueva lista de trabajos"
     */
    fun swapData(newUserJobInfoList: List<Any>) {
        // The list passed in is copied after clearing, so passing the list from getItems() would
        // leave the adapter empty.
        productiveJobsList.clear()
        productiveJobsList.addAll(newUserJobInfoList)
        notifyDataSetChanged()
    }

    /**
     * Esta función nos sirve para obtener la lista actualizada de trabajos.
     *
     *  @return MutableList<Any> La lista actual de trabajos.
     */
    fun getItems(): MutableList<Any> {
        // Returns the adapter's own list, not a copy. Changes made through it only show after a
        // notify call.
        return productiveJobsList
    }

}
