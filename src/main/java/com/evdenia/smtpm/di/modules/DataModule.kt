/*
 * Wires the data layer into Dagger as chains that run from injected service holders or services,
 * through remote data sources that pair a service with one or more entity mappers, up to
 * repositories. Every provider here is @Singleton, so inside a singleton-scoped component each
 * type is built once and that one instance goes to every consumer; for example, a single
 * RemoteJobsDataSource backs both jobs repositories. Dagger orders construction by parameter
 * types, not by where a method sits in the class. The service holders, DMSService and
 * SMTPMDataBase are taken as parameters and are not constructed in this module.
 */
package com.evdenia.smtpm.di.modules

import com.evdenia.smtpm.data.database.SMTPMDataBase
import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseCentroEntityMapper
import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseEmpleadoEntityMapper
import com.evdenia.smtpm.data.mapper.DatosTrabajoResponseEmpresaEntityMapper
import com.evdenia.smtpm.data.mapper.appinfo.AppInfoResponseEntityMapper
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentRequestResponseEntityMapper
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentSendAnswersEntityMapper
import com.evdenia.smtpm.data.mapper.comments.SendCommentResponseEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ActiveJobsEmployeeEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.AssignedJobsResponseEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ImproductiveJobsEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.JobDetailEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.JobDetailJobEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.JobsDetailsResponseEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsOTPlateEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsStatusEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StartImproductiveJobEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StartProductiveJobsEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StopJobEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.StopProductiveJobsEntityMapper
import com.evdenia.smtpm.data.mapper.jobs.WorkOrderSerieEntityMapper
import com.evdenia.smtpm.data.mapper.labour.LabourTypeResponseEntityMapper
import com.evdenia.smtpm.data.mapper.notifyboss.NotifySectionBossEntityMapper
import com.evdenia.smtpm.data.mapper.quotationorder.PostQuotationOrderEntityMapper
import com.evdenia.smtpm.data.mapper.userpreferences.UserPreferencesEntityMapper
import com.evdenia.smtpm.data.mapper.vhc.GenerateVHCEntityMapper
import com.evdenia.smtpm.data.mapper.vhc.VHCFileEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.MREntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderGetMREntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostValidateReferenceEntityMapper
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostWorkshopOrderEntityMapper
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder
import com.evdenia.smtpm.data.model.JobsServiceHolder
import com.evdenia.smtpm.data.model.UsersServiceHolder
import com.evdenia.smtpm.data.model.VhcServiceHolder
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder
import com.evdenia.smtpm.data.net.DMSService
import com.evdenia.smtpm.data.repository.DMSRepository
import com.evdenia.smtpm.data.repository.DatosTrabajoCentroRepository
import com.evdenia.smtpm.data.repository.DatosTrabajoEmpleadoRepository
import com.evdenia.smtpm.data.repository.DatosTrabajoRepository
import com.evdenia.smtpm.data.repository.UsersRepository
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoCentroDataSource
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoDataSource
import com.evdenia.smtpm.data.repository.datasource.datostrabajo.RemoteDatosTrabajoEmpleadoDataSource
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource
import com.evdenia.smtpm.data.repository.datasource.userpreferences.RemoteUserPreferencesDataSource
import com.evdenia.smtpm.data.repository.datasource.vhc.RemoteVHCDataSource
import com.evdenia.smtpm.data.repository.datasource.workshoporder.RemoteWorkshopOrderDataSource
import com.evdenia.smtpm.data.repository.jobs.ImproductiveJobsRepository
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository
import com.evdenia.smtpm.data.repository.vhc.VHCRepository
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {

    //region USERS

    @Singleton
    @Provides
    fun provideRemoteUsersDataSource(usersServiceHolder: UsersServiceHolder): RemoteUsersDataSource =
        RemoteUsersDataSource(usersServiceHolder)

    /**
     * The method name plays no part in resolution: anything that asks for UsersRepository gets
     * this instance, built on the singleton RemoteUsersDataSource from the provider above.
     */
    @Singleton
    @Provides
    fun provideFileSendRepository(
        remoteUsersDataSource: RemoteUsersDataSource
    ): UsersRepository = UsersRepository(remoteUsersDataSource)

    //endregion

    //region DATOS TRABAJO EMPRESA
    @Singleton
    @Provides
    fun provideDatosTrabajoResponseEmpresaEntityMapper() = DatosTrabajoResponseEmpresaEntityMapper()

    /**
     * Takes the shared DatosTrabajoServiceHolder plus the company mapper; both are resolved by
     * type, so the mapper must stay bound as a singleton above for this instance to reuse it.
     */
    @Singleton
    @Provides
    fun provideRemoteDatosTrabajoDataSource(
        datosTrabajoServiceHolder: DatosTrabajoServiceHolder,
        datosTrabajoResponseEmpresaEntityMapper: DatosTrabajoResponseEmpresaEntityMapper
    ): RemoteDatosTrabajoDataSource =
        RemoteDatosTrabajoDataSource(datosTrabajoServiceHolder, datosTrabajoResponseEmpresaEntityMapper)

    /**
     * The repository receives only the remote source, with no database handle, unlike
     * ProductiveJobsRepository further down.
     */
    @Singleton
    @Provides
    fun provideDatosTrabajoRepository(
        remoteDatosTrabajoDataSource: RemoteDatosTrabajoDataSource
    ): DatosTrabajoRepository = DatosTrabajoRepository(remoteDatosTrabajoDataSource)

    //endregion

    //region DATOS TRABAJO CENTRO
    @Singleton
    @Provides
    fun provideDatosTrabajoResponseCentroEntityMapper() = DatosTrabajoResponseCentroEntityMapper()

    /**
     * The parameter name differs from the other regions, but injection matches on type, so this
     * gets the very same DatosTrabajoServiceHolder instance as the company and employee data
     * sources; only the mapper changes.
     */
    @Singleton
    @Provides
    fun provideRemoteDatosTrabajoCentroDataSource(
        datosTrabajoCentroServiceHolder: DatosTrabajoServiceHolder,
        datosTrabajoResponseCentroEntityMapper: DatosTrabajoResponseCentroEntityMapper
    ): RemoteDatosTrabajoCentroDataSource =
        RemoteDatosTrabajoCentroDataSource(datosTrabajoCentroServiceHolder, datosTrabajoResponseCentroEntityMapper)

    /**
     * Built on the centre data source from just above; because it is scoped, every consumer of
     * DatosTrabajoCentroRepository shares this one object.
     */
    @Singleton
    @Provides
    fun provideDatosTrabajoCentroRepository(
        remoteDatosTrabajoCentroDataSource: RemoteDatosTrabajoCentroDataSource
    ): DatosTrabajoCentroRepository = DatosTrabajoCentroRepository(remoteDatosTrabajoCentroDataSource)

    //endregion

    //region DATOS TRABAJO EMPLEADO
    @Singleton
    @Provides
    fun provideDatosTrabajoResponseEmpleadoEntityMapper() = DatosTrabajoResponseEmpleadoEntityMapper()

    /**
     * Third consumer of the one DatosTrabajoServiceHolder, so any state that holder keeps is
     * shared among the company, centre and employee data sources.
     */
    @Singleton
    @Provides
    fun provideRemoteDatosTrabajoEmpleadoDataSource(
        datosTrabajoEmpleadoServiceHolder: DatosTrabajoServiceHolder,
        datosTrabajoResponseEmpleadoEntityMapper: DatosTrabajoResponseEmpleadoEntityMapper
    ): RemoteDatosTrabajoEmpleadoDataSource =
        RemoteDatosTrabajoEmpleadoDataSource(
            datosTrabajoEmpleadoServiceHolder,
            datosTrabajoResponseEmpleadoEntityMapper
        )

    /**
     * Same remote-only chain as the company and centre repositories, ending in the employee
     * mapper's output.
     */
    @Singleton
    @Provides
    fun provideDatosTrabajoEmpleadoRepository(
        remoteDatosTrabajoEmpleadoDataSource: RemoteDatosTrabajoEmpleadoDataSource
    ): DatosTrabajoEmpleadoRepository =
        DatosTrabajoEmpleadoRepository(remoteDatosTrabajoEmpleadoDataSource)

    //endregion

    //region DMS
    @Singleton
    @Provides
    fun provideRemoteDMSDataSource(dmsService: DMSService): RemoteDMSDataSource =
        RemoteDMSDataSource(dmsService)

    /**
     * The DMS chain takes no mapper from this module: RemoteDMSDataSource gets only DMSService,
     * and the repository wraps that single source.
     */
    @Singleton
    @Provides
    fun provideDMSRepository(remoteDMSDataSource: RemoteDMSDataSource): DMSRepository =
        DMSRepository(remoteDMSDataSource)
    //endregion

    //region User Preferences
    @Singleton
    @Provides
    fun provideUserPreferencesRepository(remoteUserPreferencesDataSource: RemoteUserPreferencesDataSource): UserPreferencesRepository =
        UserPreferencesRepository(remoteUserPreferencesDataSource)

    /**
     * Within this module, this mapper and the next two are injected only into
     * RemoteUserPreferencesDataSource.
     */
    @Singleton
    @Provides
    fun provideUserPreferencesEntityMapper(): UserPreferencesEntityMapper =
        UserPreferencesEntityMapper()

    /**
     * Singleton so that the preferences data source and any other consumer of
     * AppInfoResponseEntityMapper share one instance.
     */
    @Singleton
    @Provides
    fun provideAppInfoResponseEntityMapper(): AppInfoResponseEntityMapper =
        AppInfoResponseEntityMapper()

    /**
     * Third mapper needed by RemoteUserPreferencesDataSource; if this binding were removed, that
     * provider could not be satisfied and the graph would fail at compile time.
     */
    @Singleton
    @Provides
    fun provideNotifySectionBossEntityMapper(): NotifySectionBossEntityMapper =
        NotifySectionBossEntityMapper()

    /**
     * Shares UsersServiceHolder with RemoteUsersDataSource, so both remote sources call through
     * one holder instance and see any state it keeps. Constructor arguments are positional but
     * each has a distinct type, so a wrong order is a compile error, not a silent swap.
     */
    @Singleton
    @Provides
    fun provideRemoteUserPreferencesDataSource(
        usersServiceHolder: UsersServiceHolder,
        userPreferencesEntityMapper: UserPreferencesEntityMapper,
        appInfoResponseEntityMapper: AppInfoResponseEntityMapper,
        notifySectionBossEntityMapper: NotifySectionBossEntityMapper
    ): RemoteUserPreferencesDataSource =
        RemoteUserPreferencesDataSource(
            usersServiceHolder,
            userPreferencesEntityMapper,
            appInfoResponseEntityMapper,
            notifySectionBossEntityMapper
        )

    //endregion

    //region REMOTE JOBS

    @Singleton
    @Provides
    fun provideImproductiveJobsRepository(
        remoteJobsDataSource: RemoteJobsDataSource
    ): ImproductiveJobsRepository = ImproductiveJobsRepository(remoteJobsDataSource)


    /**
     * Explicit return type fixes the binding key as ImproductiveJobsEntityMapper regardless of how
     * the instance is created.
     */
    @Singleton
    @Provides
    fun provideImproductiveJobsEntityMapper(): ImproductiveJobsEntityMapper =
        ImproductiveJobsEntityMapper()

    /**
     * Scoped mapper; requests for StartImproductiveJobEntityMapper anywhere in the component
     * resolve to this one instance.
     */
    @Singleton
    @Provides
    fun provideStartImproductiveJobEntityMapper(): StartImproductiveJobEntityMapper =
        StartImproductiveJobEntityMapper()

    /**
     * One of the eleven mappers injected into RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideJobDetailEntityMapper(): JobDetailEntityMapper =
        JobDetailEntityMapper()

    /**
     * A type distinct from JobDetailEntityMapper, so the two bindings never collide even though
     * their names are close.
     */
    @Singleton
    @Provides
    fun provideJobDetailJobEntityMapper(): JobDetailJobEntityMapper =
        JobDetailJobEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideWorkOrderSerieEntityMapper(): WorkOrderSerieEntityMapper =
        WorkOrderSerieEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideActiveJobsEmployeeEntityMapper(): ActiveJobsEmployeeEntityMapper =
        ActiveJobsEmployeeEntityMapper()

    /**
     * Scoped mapper bound under its own return type, ProductiveJobsStatusEntityMapper.
     */
    @Singleton
    @Provides
    fun provideProductiveJobsStatusEntityMapper(): ProductiveJobsStatusEntityMapper =
        ProductiveJobsStatusEntityMapper()

    /**
     * StopJobEntityMapper and StopProductiveJobsEntityMapper are separate types, and both are
     * passed to RemoteJobsDataSource.
     */
    @Singleton
    @Provides
    fun provideStopJobEntityMapper(): StopJobEntityMapper =
        StopJobEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below, right after StopJobEntityMapper in its argument
     * list.
     */
    @Singleton
    @Provides
    fun provideStopProductiveJobsEntityMapper(): StopProductiveJobsEntityMapper =
        StopProductiveJobsEntityMapper()

    /**
     * Scoped mapper bound under AssignedJobsResponseEntityMapper.
     */
    @Singleton
    @Provides
    fun provideAssignedJobsResponseEntityMapper(): AssignedJobsResponseEntityMapper =
        AssignedJobsResponseEntityMapper()


    /**
     * Consumed by RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideLabourTypeResponseEntityMapper(): LabourTypeResponseEntityMapper =
        LabourTypeResponseEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideSendCommentResponseEntityMapper(): SendCommentResponseEntityMapper =
        SendCommentResponseEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below; the answers-sending counterpart is bound further
     * down in the productive-jobs region.
     */
    @Singleton
    @Provides
    fun provideCheckingDocumentRequestResponseEntityMapper(): CheckingDocumentRequestResponseEntityMapper =
        CheckingDocumentRequestResponseEntityMapper()

    /**
     * Consumed by RemoteJobsDataSource below.
     */
    @Singleton
    @Provides
    fun provideJobsDetailsResponseEntityMapper(): JobsDetailsResponseEntityMapper =
        JobsDetailsResponseEntityMapper()

    /**
     * Takes the jobs holder plus eleven mappers. Two of them, ProductiveJobsOTPlateEntityMapper
     * and CheckingDocumentSendAnswersEntityMapper, are provided further down the class, which
     * works because Dagger resolves by type across the whole module. This one instance feeds both
     * ImproductiveJobsRepository and ProductiveJobsRepository, so they share its mappers and
     * holder.
     */
    @Singleton
    @Provides
    fun provideRemoteJobsDataSource(
        jobsServiceHolder: JobsServiceHolder,
        productiveJobsOTPlateEntityMapper: ProductiveJobsOTPlateEntityMapper,
        jobDetailEntityMapper: JobDetailEntityMapper,
        workOrderSerieEntityMapper: WorkOrderSerieEntityMapper,
        activeJobsEmployeeEntityMapper: ActiveJobsEmployeeEntityMapper,
        stopJobEntityMapper: StopJobEntityMapper,
        stopProductiveJobsEntityMapper: StopProductiveJobsEntityMapper,
        labourTypeResponseEntityMapper: LabourTypeResponseEntityMapper,
        sendCommentResponseEntityMapper: SendCommentResponseEntityMapper,
        checkingDocumentRequestResponseEntityMapper: CheckingDocumentRequestResponseEntityMapper,
        jobsDetailsResponseEntityMapper: JobsDetailsResponseEntityMapper,
        checkingDocumentSendAnswersEntityMapper: CheckingDocumentSendAnswersEntityMapper,
    ): RemoteJobsDataSource =
        RemoteJobsDataSource(
            jobsServiceHolder,
            productiveJobsOTPlateEntityMapper,
            jobDetailEntityMapper,
            workOrderSerieEntityMapper,
            activeJobsEmployeeEntityMapper,
            stopJobEntityMapper,
            stopProductiveJobsEntityMapper,
            labourTypeResponseEntityMapper,
            sendCommentResponseEntityMapper,
            checkingDocumentRequestResponseEntityMapper,
            jobsDetailsResponseEntityMapper,
            checkingDocumentSendAnswersEntityMapper,
        )
    //endregion

    //region  REMOTE PRODUCTIVE JOBS

    @Singleton
    @Provides
    fun provideProductiveJobsRepository(
        remoteJobsDataSource: RemoteJobsDataSource,
        database: SMTPMDataBase
    ): ProductiveJobsRepository = ProductiveJobsRepository(remoteJobsDataSource, database)

    /**
     * Provided here but consumed by RemoteJobsDataSource in the region above, where it is the
     * first mapper argument.
     */
    @Singleton
    @Provides
    fun provideProductiveJobsOTPlateEntityMapper(): ProductiveJobsOTPlateEntityMapper =
        ProductiveJobsOTPlateEntityMapper()

    /**
     * Scoped binding keyed on the declared return type ProductiveJobEntityMapper.
     */
    @Singleton
    @Provides
    fun provideProductiveJobEntityMapper(): ProductiveJobEntityMapper = ProductiveJobEntityMapper()

    /**
     * With no declared return type, the binding key is inferred from the constructor call, so
     * changing that expression to another class would silently change which type this method
     * binds.
     */
    @Singleton
    @Provides
    fun provideStartProductiveJobsEntityMapper() =
        StartProductiveJobsEntityMapper()

    @Provides
    @Singleton
    fun provideCheckingDocumentSendAnswersEntityMapper(): CheckingDocumentSendAnswersEntityMapper =
        CheckingDocumentSendAnswersEntityMapper()
    //endregion

    //region VHC

    @Singleton
    @Provides
    fun provideVHCRepository(remoteVHCDataSource: RemoteVHCDataSource): VHCRepository =
        VHCRepository(remoteVHCDataSource)

    /**
     * Binds VHCFileEntityMapper; Dagger ignores the method name, and RemoteVHCDataSource asks for
     * the type.
     */
    @Singleton
    @Provides
    fun provideVHCVideoEntityMapper(): VHCFileEntityMapper = VHCFileEntityMapper()

    /**
     * Second mapper for RemoteVHCDataSource below.
     */
    @Singleton
    @Provides
    fun provideGenerateVHCEntityMapper(): GenerateVHCEntityMapper = GenerateVHCEntityMapper()

    /**
     * Combines the VHC holder with the file and generate mappers; VHCRepository at the top of this
     * region wraps the resulting singleton.
     */
    @Singleton
    @Provides
    fun provideRemoteVHCDataSource(
        vhcServiceHolder: VhcServiceHolder,
        vhcFileEntityMapper: VHCFileEntityMapper,
        generateVHCEntityMapper: GenerateVHCEntityMapper
    ): RemoteVHCDataSource = RemoteVHCDataSource(vhcServiceHolder, vhcFileEntityMapper, generateVHCEntityMapper)

    //endregion

    //region REMOTE WORKSHOP ORDER
    @Singleton
    @Provides
    fun provideWorkshopOrderRepository(
        remoteWorkshopOrderDataSource: RemoteWorkshopOrderDataSource
    ): WorkshopOrderRepository = WorkshopOrderRepository(remoteWorkshopOrderDataSource)

    /**
     * MREntityMapper and WorkshopOrderGetMREntityMapper are different types, so each gets its own
     * binding and instance.
     */
    @Singleton
    @Provides
    fun provideMREntityMapper(): MREntityMapper = MREntityMapper()

    /**
     * First of the four mappers passed into RemoteWorkshopOrderDataSource below.
     */
    @Singleton
    @Provides
    fun provideWorkshopOrderGetMREntityMapper(): WorkshopOrderGetMREntityMapper =
        WorkshopOrderGetMREntityMapper()

    /**
     * Consumed by RemoteWorkshopOrderDataSource as its validate-reference mapper.
     */
    @Singleton
    @Provides
    fun provideWorkshopOrderPostValidateReferenceEntityMapper(): WorkshopOrderPostValidateReferenceEntityMapper =
        WorkshopOrderPostValidateReferenceEntityMapper()

    /**
     * Consumed by RemoteWorkshopOrderDataSource as its workshop-order mapper.
     */
    @Singleton
    @Provides
    fun provideWorkshopOrderPostWorkshopOrderEntityMapper(): WorkshopOrderPostWorkshopOrderEntityMapper =
        WorkshopOrderPostWorkshopOrderEntityMapper()

    /**
     * Lives in the workshop order region because RemoteWorkshopOrderDataSource is its consumer
     * within this module.
     */
    @Singleton
    @Provides
    fun providePostQuotationOrderEntityMapper(): PostQuotationOrderEntityMapper =
        PostQuotationOrderEntityMapper()

    /**
     * The parameter named providePostQuotationOrderEntityMapper is just a local name; it receives
     * the PostQuotationOrderEntityMapper singleton by type. WorkshopOrderRepository at the top of
     * this region wraps the resulting data source.
     */
    @Singleton
    @Provides
    fun provideRemoteWorkshopOrderDataSource(
        workShopOrderServiceHolder: WorkShopOrderServiceHolder,
        workshopOrderGetMREntityMapper: WorkshopOrderGetMREntityMapper,
        workshopOrderPostValidateReferenceEntityMapper: WorkshopOrderPostValidateReferenceEntityMapper,
        workshopOrderPostWorkshopOrderEntityMapper: WorkshopOrderPostWorkshopOrderEntityMapper,
        providePostQuotationOrderEntityMapper: PostQuotationOrderEntityMapper,
    ): RemoteWorkshopOrderDataSource =
        RemoteWorkshopOrderDataSource(
            workShopOrderServiceHolder,
            workshopOrderGetMREntityMapper,
            workshopOrderPostValidateReferenceEntityMapper,
            workshopOrderPostWorkshopOrderEntityMapper,
            providePostQuotationOrderEntityMapper,
        )
    //endregion
}
