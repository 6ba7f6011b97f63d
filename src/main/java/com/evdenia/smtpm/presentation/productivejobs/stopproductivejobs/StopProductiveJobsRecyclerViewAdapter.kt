package com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.jobs.ProductiveJobActiveEntity
import com.evdenia.smtpm.databinding.ContentStopProductiveJobsJobBinding

/**
 * Es la clase utilizada para mostrar los trabajos en curso y elegir el estado con el que se finalizan
 */
class StopProductiveJobsRecyclerViewAdapter(
    private var productiveJobsList: MutableList<ProductiveJobActiveEntity>
) : RecyclerView.Adapter<StopProductiveJobsRecyclerViewAdapter.StopProductiveJobsViewHolder>() {

    inner class StopProductiveJobsViewHolder(private val binding: ContentStopProductiveJobsJobBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindJobInfo(jobInfo: ProductiveJobActiveEntity) {
            val context = binding.root.context
            binding.contentStopProductiveJobsJobDescription.text = context.getString(
                R.string.jobsRecyclerText,
                jobInfo.idSerie, jobInfo.numOT.toString(), jobInfo.yearOT, jobInfo.idJob.toString(),
                jobInfo.description
            )

            // La posición 0 es el estado vacío que añaden las actividades (sin elegir)
            val spinner = binding.contentStopProductiveJobsJobStatus
            spinner.onItemSelectedListener = null
            spinner.adapter = ArrayAdapter(
                context, R.layout.view_desplegable, R.id.txtDropDownLabel,
                jobInfo.jobsStatus.map { it.description ?: "" }
            )
            val selected = jobInfo.jobsStatus.indexOfFirst { it.idProductiveJobsStatus == jobInfo.finishAction }
            spinner.setSelection(if (selected >= 0) selected else 0, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    jobInfo.finishAction = jobInfo.jobsStatus[position].idProductiveJobsStatus ?: ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopProductiveJobsViewHolder {
        val binding = ContentStopProductiveJobsJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopProductiveJobsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StopProductiveJobsViewHolder, position: Int) {
        holder.bindJobInfo(productiveJobsList[position])
    }

    override fun getItemCount() = productiveJobsList.size

    /**
     * Esta función sirve para reemplazar la lista de trabajos por la lista recibida
     *
     * @param newProductiveJobsList "La nueva lista de trabajos"
     */
    fun swapData(newProductiveJobsList: ArrayList<ProductiveJobActiveEntity>) {
        productiveJobsList.clear()
        productiveJobsList.addAll(newProductiveJobsList)
        notifyDataSetChanged()
    }

    /**
     * Esta función sirve para reemplazar la lista de trabajos por la lista recibida
     *
     * @param newProductiveJobsList "La nueva lista de trabajos"
     */
    fun swapData(newProductiveJobsList: List<ProductiveJobActiveEntity>) {
        productiveJobsList.clear()
        productiveJobsList.addAll(newProductiveJobsList)
        notifyDataSetChanged()
    }

    /**
     * Esta función nos sirve para obtener la lista actualizada de trabajos.
     *
     * @return MutableList<ProductiveJobActiveEntity> La lista actual de trabajos.
     */
    fun getItems(): MutableList<ProductiveJobActiveEntity> {
        return productiveJobsList
    }
}
