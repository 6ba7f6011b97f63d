/*
 * Maps each job-document response to an entity that joins the work-order identifiers, the
 * employee, the mandatory-fill flag and the attached document. The document goes through
 * CheckingDocumentEntityMapper.transform, so one call here also builds its categories, questions
 * and answers. CheckingDocumentRequestResponseEntityMapper calls transformList on this mapper for
 * each reply.
 */
package com.evdenia.smtpm.data.mapper.checkingdocuments

import com.evdenia.smtpm.data.mapper.Mapper
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentEntity
import com.evdenia.smtpm.data.model.checkingdocuments.CheckingJobDocumentResponse

class CheckingJobDocumentEntityMapper : Mapper<CheckingJobDocumentResponse, CheckingJobDocumentEntity> {
    override fun transform(input: CheckingJobDocumentResponse): CheckingJobDocumentEntity {
        // Some names change meaning here: otDate feeds yearOT and workNum feeds idJob. To trace
        // the job id or year back to the response, look at these source fields.
        return CheckingJobDocumentEntity(
            idCompany = input.companyId,
            idSite = input.siteId,
            idSeries = input.otSeries,
            numOT = input.otNum,
            yearOT = input.otDate,
            idJob = input.workNum,
            observations = input.observations,
            document = CheckingDocumentEntityMapper().transform(input.document),
            employeeId = input.employeeId,
            isMandatoryFillDocument = input.isMandatoryFillDocument
        )
    }

    override fun transformList(inputList: List<CheckingJobDocumentResponse>): List<CheckingJobDocumentEntity> {
        return inputList.map { transform(it) }
    }
}
