/*
 * Assembles a RemoteJobsDataSource from a DataModule, a JobsServiceHolder and eleven entity
 * mappers, each held as a Provider and resolved only when get() runs. get() pulls one value from
 * each of the twelve providers in a fixed order and hands them to the static
 * provideRemoteJobsDataSource, which calls the module and rejects a null result. Several mapper
 * factories in this package implement Provider for the matching type, and the productive and
 * improductive jobs repository factories in turn take a Provider of RemoteJobsDataSource, which
 * this class is.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentRequestResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentSendAnswersEntityMapper;
import com.evdenia.smtpm.data.mapper.comments.SendCommentResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.ActiveJobsEmployeeEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.JobDetailEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.JobsDetailsResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsOTPlateEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.StopJobEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.StopProductiveJobsEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.WorkOrderSerieEntityMapper;
import com.evdenia.smtpm.data.mapper.labour.LabourTypeResponseEntityMapper;
import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteJobsDataSourceFactory implements Factory<RemoteJobsDataSource> {
  /**
   * Holds the DataModule whose provideRemoteJobsDataSource builds the result; it stays the same
   * for every get().
   */
  private final DataModule module;

  /**
   * Service holder passed first to the module method; fetched afresh from its provider on each
   * get().
   */
  private final Provider<JobsServiceHolder> jobsServiceHolderProvider;

  /**
   * DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory has this Provider type and can fill
   * this slot.
   */
  private final Provider<ProductiveJobsOTPlateEntityMapper> productiveJobsOTPlateEntityMapperProvider;

  /**
   * Can be backed by DataModule_ProvideJobDetailEntityMapperFactory, which is a Provider of this
   * mapper.
   */
  private final Provider<JobDetailEntityMapper> jobDetailEntityMapperProvider;

  private final Provider<WorkOrderSerieEntityMapper> workOrderSerieEntityMapperProvider;

  /**
   * DataModule_ProvideActiveJobsEmployeeEntityMapperFactory matches this slot's type.
   */
  private final Provider<ActiveJobsEmployeeEntityMapper> activeJobsEmployeeEntityMapperProvider;

  private final Provider<StopJobEntityMapper> stopJobEntityMapperProvider;

  private final Provider<StopProductiveJobsEntityMapper> stopProductiveJobsEntityMapperProvider;

  /**
   * DataModule_ProvideLabourTypeResponseEntityMapperFactory implements this Provider type.
   */
  private final Provider<LabourTypeResponseEntityMapper> labourTypeResponseEntityMapperProvider;

  private final Provider<SendCommentResponseEntityMapper> sendCommentResponseEntityMapperProvider;

  /**
   * Can be filled by DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory.
   */
  private final Provider<CheckingDocumentRequestResponseEntityMapper> checkingDocumentRequestResponseEntityMapperProvider;

  /**
   * DataModule_ProvideJobsDetailsResponseEntityMapperFactory is a Provider of exactly this mapper
   * type.
   */
  private final Provider<JobsDetailsResponseEntityMapper> jobsDetailsResponseEntityMapperProvider;

  /**
   * Last of the twelve dependencies;
   * DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory matches it.
   */
  private final Provider<CheckingDocumentSendAnswersEntityMapper> checkingDocumentSendAnswersEntityMapperProvider;

  public DataModule_ProvideRemoteJobsDataSourceFactory(DataModule module,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<ProductiveJobsOTPlateEntityMapper> productiveJobsOTPlateEntityMapperProvider,
      Provider<JobDetailEntityMapper> jobDetailEntityMapperProvider,
      Provider<WorkOrderSerieEntityMapper> workOrderSerieEntityMapperProvider,
      Provider<ActiveJobsEmployeeEntityMapper> activeJobsEmployeeEntityMapperProvider,
      Provider<StopJobEntityMapper> stopJobEntityMapperProvider,
      Provider<StopProductiveJobsEntityMapper> stopProductiveJobsEntityMapperProvider,
      Provider<LabourTypeResponseEntityMapper> labourTypeResponseEntityMapperProvider,
      Provider<SendCommentResponseEntityMapper> sendCommentResponseEntityMapperProvider,
      Provider<CheckingDocumentRequestResponseEntityMapper> checkingDocumentRequestResponseEntityMapperProvider,
      Provider<JobsDetailsResponseEntityMapper> jobsDetailsResponseEntityMapperProvider,
      Provider<CheckingDocumentSendAnswersEntityMapper> checkingDocumentSendAnswersEntityMapperProvider) {
    // The constructor only stores the references; no provider is called yet, so no mapper or
    // service is created at construction time.
    this.module = module;
    this.jobsServiceHolderProvider = jobsServiceHolderProvider;
    this.productiveJobsOTPlateEntityMapperProvider = productiveJobsOTPlateEntityMapperProvider;
    this.jobDetailEntityMapperProvider = jobDetailEntityMapperProvider;
    this.workOrderSerieEntityMapperProvider = workOrderSerieEntityMapperProvider;
    this.activeJobsEmployeeEntityMapperProvider = activeJobsEmployeeEntityMapperProvider;
    this.stopJobEntityMapperProvider = stopJobEntityMapperProvider;
    this.stopProductiveJobsEntityMapperProvider = stopProductiveJobsEntityMapperProvider;
    this.labourTypeResponseEntityMapperProvider = labourTypeResponseEntityMapperProvider;
    this.sendCommentResponseEntityMapperProvider = sendCommentResponseEntityMapperProvider;
    this.checkingDocumentRequestResponseEntityMapperProvider = checkingDocumentRequestResponseEntityMapperProvider;
    this.jobsDetailsResponseEntityMapperProvider = jobsDetailsResponseEntityMapperProvider;
    this.checkingDocumentSendAnswersEntityMapperProvider = checkingDocumentSendAnswersEntityMapperProvider;
  }

  @Override
  public RemoteJobsDataSource get() {
    // Argument order matches the parameter list of provideRemoteJobsDataSource one for one, and
    // Java evaluates the provider calls left to right, so each get() yields a data source built
    // from twelve freshly requested values; whether those values are new objects or shared ones is
    // up to each provider.
    return provideRemoteJobsDataSource(module, jobsServiceHolderProvider.get(),
        productiveJobsOTPlateEntityMapperProvider.get(), jobDetailEntityMapperProvider.get(),
        workOrderSerieEntityMapperProvider.get(), activeJobsEmployeeEntityMapperProvider.get(),
        stopJobEntityMapperProvider.get(), stopProductiveJobsEntityMapperProvider.get(),
        labourTypeResponseEntityMapperProvider.get(), sendCommentResponseEntityMapperProvider.get(),
        checkingDocumentRequestResponseEntityMapperProvider.get(),
        jobsDetailsResponseEntityMapperProvider.get(),
        checkingDocumentSendAnswersEntityMapperProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; any of the providers may be another Factory from
   * this package, since those implement Provider.
   */
  public static DataModule_ProvideRemoteJobsDataSourceFactory create(DataModule module,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<ProductiveJobsOTPlateEntityMapper> productiveJobsOTPlateEntityMapperProvider,
      Provider<JobDetailEntityMapper> jobDetailEntityMapperProvider,
      Provider<WorkOrderSerieEntityMapper> workOrderSerieEntityMapperProvider,
      Provider<ActiveJobsEmployeeEntityMapper> activeJobsEmployeeEntityMapperProvider,
      Provider<StopJobEntityMapper> stopJobEntityMapperProvider,
      Provider<StopProductiveJobsEntityMapper> stopProductiveJobsEntityMapperProvider,
      Provider<LabourTypeResponseEntityMapper> labourTypeResponseEntityMapperProvider,
      Provider<SendCommentResponseEntityMapper> sendCommentResponseEntityMapperProvider,
      Provider<CheckingDocumentRequestResponseEntityMapper> checkingDocumentRequestResponseEntityMapperProvider,
      Provider<JobsDetailsResponseEntityMapper> jobsDetailsResponseEntityMapperProvider,
      Provider<CheckingDocumentSendAnswersEntityMapper> checkingDocumentSendAnswersEntityMapperProvider) {
    return new DataModule_ProvideRemoteJobsDataSourceFactory(module, jobsServiceHolderProvider,
        productiveJobsOTPlateEntityMapperProvider, jobDetailEntityMapperProvider,
        workOrderSerieEntityMapperProvider, activeJobsEmployeeEntityMapperProvider,
        stopJobEntityMapperProvider, stopProductiveJobsEntityMapperProvider,
        labourTypeResponseEntityMapperProvider, sendCommentResponseEntityMapperProvider,
        checkingDocumentRequestResponseEntityMapperProvider,
        jobsDetailsResponseEntityMapperProvider, checkingDocumentSendAnswersEntityMapperProvider);
  }

  /**
   * Usable without a factory instance by code that already holds the module and the twelve
   * resolved dependencies.
   */
  public static RemoteJobsDataSource provideRemoteJobsDataSource(DataModule instance,
      JobsServiceHolder jobsServiceHolder,
      ProductiveJobsOTPlateEntityMapper productiveJobsOTPlateEntityMapper,
      JobDetailEntityMapper jobDetailEntityMapper,
      WorkOrderSerieEntityMapper workOrderSerieEntityMapper,
      ActiveJobsEmployeeEntityMapper activeJobsEmployeeEntityMapper,
      StopJobEntityMapper stopJobEntityMapper,
      StopProductiveJobsEntityMapper stopProductiveJobsEntityMapper,
      LabourTypeResponseEntityMapper labourTypeResponseEntityMapper,
      SendCommentResponseEntityMapper sendCommentResponseEntityMapper,
      CheckingDocumentRequestResponseEntityMapper checkingDocumentRequestResponseEntityMapper,
      JobsDetailsResponseEntityMapper jobsDetailsResponseEntityMapper,
      CheckingDocumentSendAnswersEntityMapper checkingDocumentSendAnswersEntityMapper) {
    // Passes the twelve values to the module in the same order and lets checkNotNullFromProvides
    // throw if the module method returns null, so callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteJobsDataSource(jobsServiceHolder, productiveJobsOTPlateEntityMapper, jobDetailEntityMapper, workOrderSerieEntityMapper, activeJobsEmployeeEntityMapper, stopJobEntityMapper, stopProductiveJobsEntityMapper, labourTypeResponseEntityMapper, sendCommentResponseEntityMapper, checkingDocumentRequestResponseEntityMapper, jobsDetailsResponseEntityMapper, checkingDocumentSendAnswersEntityMapper));
  }
}
