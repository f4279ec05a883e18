/*
 * Declares the app's HTTP API as a Retrofit service interface, one suspend method per endpoint,
 * covering login and accounts, patrols, work orders, alarms, monitoring, inspections, assets,
 * charging, meetings, messages, visitors and news. Retrofit builds the implementation at runtime,
 * so every call sends one request and turns the response body into the declared return type, or
 * throws if the response is not successful. Paths without a leading slash are resolved against the
 * client's base URL, while the two "/communityApp/..." paths replace the base URL's path and keep
 * only its host. The interface holds no state, and no call depends on another being made first.
 */
package api

import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean
import com.dratavia.dolphin.ui.caltefen.model.CalteFenHandleBean
import com.dratavia.dolphin.ui.caltefen.model.CalteFenMonthData
import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker
import com.dratavia.dolphin.ui.caltefen.model.DealLog
import com.dratavia.dolphin.ui.alarm.model.Alarm
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail
import com.dratavia.dolphin.ui.alarm.model.HandleAlarm
import com.dratavia.dolphin.ui.assets.model.AssetsDetailBean
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean
import com.dratavia.dolphin.ui.assets.model.AssetsTree
import com.dratavia.dolphin.ui.assets.model.CheckConfirmBean
import com.dratavia.dolphin.ui.assets.model.CheckOrderBean
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import com.dratavia.dolphin.ui.assets.model.InventoryOrderDetail
import com.dratavia.dolphin.ui.assets.model.InventoryRangeBean
import com.dratavia.dolphin.ui.assets.model.PositionTree
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean
import com.dratavia.dolphin.ui.assets.model.SubmitBean
import com.dratavia.dolphin.ui.assets.model.UpdateAssetsBean
import com.dratavia.dolphin.ui.car.model.CarDetail
import com.dratavia.dolphin.ui.car.model.ParkingCard
import com.dratavia.dolphin.ui.charge.model.CarInfoBean
import com.dratavia.dolphin.ui.charge.model.ChargeBean
import com.dratavia.dolphin.ui.charge.model.ChargeOrderBean
import com.dratavia.dolphin.ui.charge.model.ChargingChannelDetailBean
import com.dratavia.dolphin.ui.charge.model.ChargingOrderBean
import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import com.dratavia.dolphin.ui.checkingin.model.CheckingInBean
import com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean
import com.dratavia.dolphin.ui.employeecheck.model.CheckBean
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckDetailBean
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionDetailBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean
import com.dratavia.dolphin.ui.inspectionmanage.model.ReportInfoBean
import com.dratavia.dolphin.ui.main.model.BindCompanyBean
import com.dratavia.dolphin.ui.main.model.BirthdayBean
import com.dratavia.dolphin.ui.main.model.DepartmentBean
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.dratavia.dolphin.ui.main.model.UploadBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.ui.notice.model.NoticeDetailBean
import com.dratavia.dolphin.ui.notice.model.NoticePaging
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean
import com.dratavia.dolphin.ui.patrol.model.PatrolDailyStatisticsBean
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDetailBean
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDotDetailBean
import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean
import com.dratavia.dolphin.ui.patrol.model.Record
import com.dratavia.dolphin.ui.patrol.model.Statistics
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneUserDetailBean
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean
import com.dratavia.dolphin.ui.scan.model.ExtraMenuBean
import com.dratavia.dolphin.ui.service.model.ServicePageBean
import com.dratavia.dolphin.ui.user.model.AuthToken
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean
import com.dratavia.dolphin.ui.user.model.BindDetailBean
import com.dratavia.dolphin.ui.user.model.ChangePhoneBean
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean
import com.dratavia.dolphin.ui.user.model.CommunityBean
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.dratavia.dolphin.ui.user.model.CompanyFloorBean
import com.dratavia.dolphin.ui.user.model.MeetingOrderDetailBean
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean
import com.dratavia.dolphin.ui.user.model.MinePageBean
import com.dratavia.dolphin.ui.user.model.OrderMenuBean
import com.dratavia.dolphin.ui.user.model.PasswordBean
import com.dratavia.dolphin.ui.user.model.RegisterBean
import com.dratavia.dolphin.ui.user.model.UpdateUserBean
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.ui.visitor.model.QRCodeInfoBean
import com.dratavia.dolphin.ui.visitor.model.VisitorApplyBean
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenList
import com.dratavia.dolphin.ui.workbench.model.WorkBenchPage
import com.dratavia.dolphin.vo.ActivityDetail
import com.dratavia.dolphin.vo.Agency
import com.dratavia.dolphin.vo.AgencyDetail
import com.dratavia.dolphin.vo.AssetArea
import com.dratavia.dolphin.vo.AttractReport
import com.dratavia.dolphin.vo.BuildingInfo
import com.dratavia.dolphin.vo.CarRecord
import com.dratavia.dolphin.vo.Collection
import com.dratavia.dolphin.vo.CollectionType
import com.dratavia.dolphin.vo.CompanyDetail
import com.dratavia.dolphin.vo.CompanyType
import com.dratavia.dolphin.vo.ContractData
import com.dratavia.dolphin.vo.Deal
import com.dratavia.dolphin.vo.DeviceBean
import com.dratavia.dolphin.vo.DeviceInfo
import com.dratavia.dolphin.vo.DevicePlan
import com.dratavia.dolphin.vo.Equipment
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.FloorDetail
import com.dratavia.dolphin.vo.FloorTree
import com.dratavia.dolphin.vo.HallCompany
import com.dratavia.dolphin.vo.HotlineConfig
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.InspectionDetail
import com.dratavia.dolphin.vo.InspectionDone
import com.dratavia.dolphin.vo.InspectionType
import com.dratavia.dolphin.vo.ItemInfo
import com.dratavia.dolphin.vo.LetDetail
import com.dratavia.dolphin.vo.LogoutAccount
import com.dratavia.dolphin.vo.Maintenance
import com.dratavia.dolphin.vo.MaintenanceDetail
import com.dratavia.dolphin.vo.MaintenanceDevice
import com.dratavia.dolphin.vo.MaintenanceRecord
import com.dratavia.dolphin.vo.MaintenanceRequest
import com.dratavia.dolphin.vo.Monitor
import com.dratavia.dolphin.vo.MonitorDetail
import com.dratavia.dolphin.vo.News
import com.dratavia.dolphin.vo.NewsDetail
import com.dratavia.dolphin.vo.Order
import com.dratavia.dolphin.vo.OrderDetail
import com.dratavia.dolphin.vo.PagingList
import com.dratavia.dolphin.vo.ParkActivity
import com.dratavia.dolphin.vo.ParkDetail
import com.dratavia.dolphin.vo.PatrolPoint
import com.dratavia.dolphin.vo.Period
import com.dratavia.dolphin.vo.Person
import com.dratavia.dolphin.vo.PointDetail
import com.dratavia.dolphin.vo.PointRecord
import com.dratavia.dolphin.vo.Policy
import com.dratavia.dolphin.vo.PolicyDetail
import com.dratavia.dolphin.vo.PolicyType
import com.dratavia.dolphin.vo.Punch
import com.dratavia.dolphin.vo.RandomInspectionBean
import com.dratavia.dolphin.vo.RentReport
import com.dratavia.dolphin.vo.RepairType
import com.dratavia.dolphin.vo.Report
import com.dratavia.dolphin.vo.ReportStatisticsBean
import com.dratavia.dolphin.vo.ReportYear
import com.dratavia.dolphin.vo.RoomDetail
import com.dratavia.dolphin.vo.Route
import com.dratavia.dolphin.vo.RouteDetail
import com.dratavia.dolphin.vo.Service
import com.dratavia.dolphin.vo.ServiceDetail
import com.dratavia.dolphin.vo.ServiceType
import com.dratavia.dolphin.vo.StarCompany
import com.dratavia.dolphin.vo.Task
import com.dratavia.dolphin.vo.Visitor
import com.dratavia.dolphin.vo.Worker
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * Kotlin interfaces may carry a companion object, so this constant can be read as
     * ApiService.DEFAULT_VALUE with no service instance. It plays no part in building any request.
     */
    companion object {
        /**
         * As a const val this is a compile-time Int. Its value 0 is copied into each place that
         * reads it, so code compiled against it must be rebuilt if the value changes.
         */
        const val DEFAULT_VALUE = 0
    }

    /****************************************************************
     ** 登录相关接口
     ****************************************************************/

    /**
     * 用户密码登录
     */
    @Headers("No-Authorization: true")
    @FormUrlEncoded
    @POST("auth/oauth/usernameOrMobile/token")
    suspend fun loginWithPassword(
        @Field("username") username: String,
        @Field("password") password: String
    ): AuthToken

    /**
     * 用户验证码登录
     */
    @Headers("No-Authorization: true")
    @FormUrlEncoded
    @POST("auth/oauth/mobileCode/token")
    suspend fun loginWithMobileCode(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): AuthToken

    /**
     * 注销
     */
    @POST("v1/account/logout")
    suspend fun logout(
        @Body account: LogoutAccount
    ): String

    /**
     * 通过绑定企业ID方式获取客户信息
     */
    @PUT("v1/account/companyIdBind/{companyId}")
    suspend fun bindCompanyById(
        @Path("companyId") companyId: String
    ): String

    /**
     * 通过绑定企业ID并且检查审批状态方式获取客户信息
     */
    @PUT("v1/account/companyIdBindApply")
    suspend fun applyCompanyBind(
        @Body bind: BindCompanyBean
    ): String

    /**
     * 通过绑定园区ID方式获取客户信息
     */
    @PUT("v1/account/communityIdBind/{communityId}")
    suspend fun bindCommunityById(
        @Path("communityId") communityId: String
    ): String

    /**
     * 通过绑定园区ID和tenantId方式获取客户信息
     */
    @PUT("v1/account/communityIdBindAndGetToken/{communityId}")
    suspend fun bindCommunityAndGetToken(
        @Path("communityId") communityId: String
    ): String

    /**
     * 获取用户信息
     */
    @GET("v1/account/current")
    suspend fun getCurrentUser(): User

    /**
     * 获取是否拥有全部资产
     */
    @GET("v1/property/asset/all")
    suspend fun hasAllAssets(): Boolean

    /**
     * 获取个人信息
     */
    @GET("v1/my_page")
    suspend fun getMinePage(): MinePageBean

    /**
     * 获取扩展菜单
     */
    @GET("v1/extra_menus")
    suspend fun getExtraMenus(): ExtraMenuBean

    /**
     * 获取我的订单功能列表
     */
    @GET("v1/my_order_menus")
    suspend fun getOrderMenus(): List<OrderMenuBean>

    /****************************************************************
     ** 找回密码相关接口
     ****************************************************************/

    /**
     * 用户注册
     */
    @Headers("No-Authorization: true")
    @POST("v1/account/register")
    suspend fun register(
        @Body registerBean: RegisterBean
    ): String

    /**
     * 找回密码
     */
    @Headers("No-Authorization: true")
    @POST("v1/account/findPassword")
    suspend fun findPassword(
        @Body registerBean: RegisterBean
    ): String

    /**
     * 忘记密码验证验证码
     */
    @Headers("No-Authorization: true")
    @GET("v1/account/validata/smsCode/{phone}")
    suspend fun verifySmsCode(
        @Path("phone") phone: String,
        @Query("tim") tim: String,
        @Query("sign") sign: String
    ): String

    /**
     * 注册验证验证码
     */
    @Headers("No-Authorization: true")
    @GET("v1/account/validata/smsCode/{phone}/register")
    suspend fun verifyRegisterSmsCode(
        @Path("phone") phone: String,
        @Query("tim") tim: String,
        @Query("sign") sign: String
    ): String

    /****************************************************************
     ** 个人相关接口
     ****************************************************************/

    /**
     * 重置密码
     */
    @PUT("v1/account/password")
    suspend fun updatePassword(
        @Body passwordBean: PasswordBean
    ): String

    /**
     * 重置手机号
     */
    @POST("v1/account/editPhone")
    suspend fun editPhone(
        @Body changePhone: ChangePhoneBean
    ): String

    /**
     * 获取房间位置树
     */
    @GET("v1/asset/appRoomTree")
    suspend fun getRoomTree(): List<PositionTree>

    /**
     * 获取楼层树
     */
    @GET("v1/floorTree")
    suspend fun getFloorTree(): List<FloorTree>

    /**
     * 更新账号信息
     */
    @POST("v1/account/update")
    suspend fun updateUser(
        @Body userBean: UpdateUserBean
    ): String

    /**
     * 离职
     */
    @PUT("v1/account/staffLeave/{accountId}")
    suspend fun setStaffLeave(
        @Path("accountId") accountId: String
    ): String

    /**
     * 撤回离职申请
     */
    @PUT("v1/account/cancelApply/{id}")
    suspend fun cancelApply(
        @Path("id") id: String
    ): String

    /**
     * 获取已绑定企业列表
     */
    @GET("v1/account/bindCompanyList")
    suspend fun listBindCompanies(): List<BindCompanyListBean>

    /****************************************************************
     ** 租赁合同报表相关接口
     ****************************************************************/

    /**
     * 获取合同报表中合同数据
     */
    @GET("v1/report/contract/chart/{year}")
    suspend fun getContractChart(
        @Path("year") year: String
    ): List<ContractData>

    /**
     * 获取合同年份列表
     */
    @GET("v1/report/contract/year")
    suspend fun getContractYears(): List<Int>

    /****************************************************************
     ** 租赁报表相关接口
     ****************************************************************/

    /**
     * 获取租赁报表数据
     */
    @GET("v1/report/rent/{year}/{month}")
    suspend fun getRentReport(
        @Path("year") year: String,
        @Path("month") month: String
    ): RentReport

    /**
     * 获取租赁报表年份数据
     */
    @GET("v1/report/rent/getYears")
    suspend fun getRentYears(): List<ReportYear>

    /****************************************************************
     ** 招商报表相关接口
     ****************************************************************/

    /**
     * 获取招商报表数据
     */
    @GET("v1/report/attract/{year}/{month}")
    suspend fun getAttractReport(
        @Path("year") year: String,
        @Path("month") month: String
    ): AttractReport

    /**
     * 获取招商报表年份与月份数据
     */
    @GET("v1/report/attract/yearAndMonth")
    suspend fun getAttractYears(): List<ReportYear>

    /****************************************************************
     ** 首页相关接口
     ****************************************************************/

    /**
     * 获取首页数据
     */
    @GET("v1/home_page")
    suspend fun getHomePage(): List<HomePageBean>

    /**
     * 获取一级菜单
     */
    @GET("v1/account/menus/findMyAppMenuFirstLevel")
    suspend fun getFirstLevelMenus(): List<FirstMenuBean>

    /**
     * 获取应用配置
     */
    @GET("v1/appConfig")
    suspend fun getAppConfig(): HotlineConfig

    /**
     * 获取党建信息详情
     */
    @GET("v1/info/party/{id}")
    suspend fun getPartyInfo(
        @Path("id") id: String
    ): NewsDetail

    /**
     * 生日列表
     */
    @GET("v1/employee/birth/birthWishes")
    suspend fun getBirthdayWishes(): BirthdayBean

    /**
     * 工作面板
     */
    @GET("v1/workbench_page")
    suspend fun getWorkBenchPage(): WorkBenchPage

    /**
     * 门禁筛选条件
     */
    @GET("v1/door/filter/{type}")
    suspend fun getDoorFilterMenus(
        @Path("type") type: String
    ): List<FilterMenu>

    /**
     * 首页获取扫码验证结果
     */
    @GET("v1/door/qrCode/{id}")
    suspend fun getQrCodeInfo(
        @Path("id") id: String
    ): QRCodeInfoBean

    /****************************************************************
     ** 巡逻相关接口
     ****************************************************************/

    /**
     * 巡逻中心获取该职位负责的巡逻点位以及巡逻路线
     */
    @GET("v1/patrol/points")
    suspend fun listPatrolPoints(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<PatrolPoint>

    /**
     * 巡逻点位记录
     */
    @GET("v1/patrol/point/{pointId}/records")
    suspend fun listPointRecords(
        @Path("pointId") id: String,
        @QueryMap queryMap: Map<String, String>
    ): PagingList<PointRecord>

    /**
     * 巡逻中心查看路线详情
     */
    @GET("v1/patrol/record/route/{routeRecordId}")
    suspend fun getPatrolRouteRecord(
        @Path("routeRecordId") id: String
    ): RouteDetail

    /**
     * 巡逻中心点击路线的开始巡逻
     */
    @PUT("v1/patrol/record/route/{routeRecordId}/start")
    suspend fun startPatrolRoute(
        @Path("routeRecordId") id: String
    ): String

    /**
     * 巡逻中心巡逻点位详情
     */
    @GET("v1/patrol/record/point/{pointRecordId}")
    suspend fun getPointRecordDetail(
        @Path("pointRecordId") id: String
    ): PointDetail

    /**
     * 巡逻点位打卡
     */
    @PUT("v1/patrol/record/point/{pointRecordId}")
    suspend fun updatePatrolPointRecord(
        @Path("pointRecordId") id: String,
        @Body punch: Punch
    ): String

    /**
     * 巡逻中心巡逻筛选
     */
    @GET("v1/patrol/filter/{type}")
    suspend fun getPatrolFilterMenus(
        @Path("type") type: String
    ): List<FilterMenu>

    /**
     * 巡逻中心巡逻记录
     */
    @GET("v1/patrol/record/routes")
    suspend fun listPatrolRoutes(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Route>

    /**
     * 完善点位
     */
    @GET("v2/patrol/record/dot")
    suspend fun createPatrolRecordDot(
        @Query("recordPics") recordPics: String,
        @Query("recordContent") recordContent: String,
        @Query("pointRecordId") pointRecordId: String,
        @Query("pointId") pointId: String
    ): String

    /**
     * 校验点位是否可打点
     */
    @GET("v2/patrol/point/dotCheck/{pointId}")
    suspend fun checkPatrolPointDot(
        @Path("pointId") pointId: String
    ): Boolean

    /**
     * 获取日统计
     */
    @GET("v2/patrol/daily")
    suspend fun getPatrolDailyStatistics(
        @Query("date") date: String
    ): PatrolDailyStatisticsBean

    /**
     * 获取月统计
     */
    @GET("v2/patrolManager/monthly/{year}/{month}")
    suspend fun getPatrolMonthlyStatistics(
        @Path("year") year: String,
        @Path("month") month: String
    ): Statistics

    /**
     * 获取日统计
     */
    @GET("v2/patrolManager/daily")
    suspend fun getPatrolManagerDaily(
        @Query("date") date: String
    ): PatrolDailyStatisticsBean

    /**
     * 巡逻管理点位列表
     */
    @GET("v2/patrolManager/point/page")
    suspend fun listPatrolManagerPoints(
        @QueryMap map: HashMap<String, String>
    ): PagingList<PatrolPointBean>

    /**
     * 巡逻管理点位详情
     */
    @GET("v2/patrolManager/point/detail/{pointId}")
    suspend fun getPatrolManagerPointDetail(
        @Path("pointId") pointId: String
    ): List<PatrolRecordBean>

    /**
     * 随机抽点获取数据
     */
    @POST("v2/patrol/record/randomDot/{pointId}")
    suspend fun createRandomDot(
        @Path("pointId") pointId: String
    ): String

    /**
     * 巡逻记录
     */
    @GET("v2/patrolManager/plan/records/{detailId}")
    suspend fun listPatrolPlanRecords(
        @Path("detailId") detailId: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<Record>

    /**
     * 巡逻记录计划
     */
    @GET("v2/patrol/plan/records/{detailId}")
    suspend fun listPatrolPlanDetailRecords(
        @Path("detailId") detailId: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<Record>

    /**
     * 巡逻详情
     */
    @GET("v2/patrol/point/detail/{pointId}")
    suspend fun getPatrolPointDetail(
        @Path("pointId") pointId: String
    ): PatrolPointDetailBean

    /**
     * 巡逻记录点位详情
     */
    @GET("v2/patrol/record/info/{recordId}")
    suspend fun getPatrolRecordInfo(
        @Path("recordId") recordId: String
    ): PatrolPlanDotDetailBean

    /**
     * 巡逻记录点位详情
     */
    @GET("v2/patrolManager/record/info/{recordId}")
    suspend fun getPatrolManagerRecordInfo(
        @Path("recordId") recordId: String
    ): PatrolPlanDotDetailBean

    /**
     * 巡逻计划详情
     */
    @GET("v2/patrolManager/plan/detail/{planDetailId}")
    suspend fun getPatrolPlanDetail(
        @Path("planDetailId") planDetailId: String
    ): PatrolPlanDetailBean

    /**
     * 巡逻计划详情
     */
    @GET("v2/patrol/plan/detail/{detailId}")
    suspend fun getPatrolPlanDetailById(
        @Path("detailId") detailId: String
    ): PatrolPlanDetailBean

    /****************************************************************
     ** 服务相关接口
     ****************************************************************/

    /**
     * 通用服务类型
     */
    @GET("v1/service/serviceType")
    suspend fun listServiceTypes(): List<ServiceType>

    /**
     * 服务类型通用单位/企业
     */
    @GET("v1/service/agency/findList")
    suspend fun listAgencies(): List<Agency>

    /**
     * 通用服务列表
     */
    @GET("v1/service/serviceList")
    suspend fun listServices(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Service>

    /**
     * 获取通用服务详情
     */
    @GET("v1/service/serviceDetail/{id}")
    suspend fun getServiceDetail(
        @Path("id") id: String
    ): ServiceDetail

    /**
     * 获取服务机构详情
     */
    @GET("v1/service/agency/agencyDetail/{id}")
    suspend fun getAgencyDetail(
        @Path("id") id: String
    ): AgencyDetail

    /**
     * 获取通用服务首页
     */
    @GET("v1/service_page")
    suspend fun getServicePage(): ServicePageBean

    /**
     * 获取周期数据
     */
    @GET("v1/workOrder/period")
    suspend fun getWorkOrderPeriods(): List<Period>

    /**
     * 获取专属客服
     */
    @GET("v1/customer/info")
    suspend fun getCustomerInfo(): List<ItemInfo>

    /**
     * 获取服务人员
     */
    @GET("v1/customer/employees")
    suspend fun listCustomerEmployees(): List<ItemInfo>

    /**
     * 获取客户需求
     */
    @GET("v1/customer/serverNeed")
    suspend fun listServerNeeds(): List<ItemInfo>

    /****************************************************************
     ** 工单类接口
     ****************************************************************/

    /**
     * 工单统计
     */
    @GET("v1/workOrder/stat")
    suspend fun getWorkOrderStats(
        @Query("month") month: String
    ): ReportStatisticsBean

    /**
     * 工单列表全部工单
     */
    @GET("v1/workOrder/list")
    suspend fun listWorkOrders(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Order>

    /**
     * 工单详情
     */
    @GET("v1/workOrder/detail/{id}")
    suspend fun getWorkOrderDetail(
        @Path("id") id: String
    ): OrderDetail

    /**
     * 工单详情任务列表
     */
    @GET("v1/workOrder/taskList/{workOrderId}")
    suspend fun listWorkOrderTasks(
        @Path("workOrderId") id: String
    ): List<Task>

    /**
     * 是否可记录工时
     */
    @GET("v1/workOrder/isRecord/{id}")
    suspend fun isWorkOrderRecorded(
        @Path("id") id: String
    ): Boolean

    /**
     * 工单处理人列表
     */
    @GET("v1/workOrder/assigneeList/{communityId}")
    suspend fun listWorkOrderAssignees(
        @Path("communityId") id: String
    ): List<Worker>

    /**
     * 处理工单
     */
    @POST("v1/workOrder/deal")
    suspend fun dealWorkOrder(
        @Body deal: Deal
    ): String

    /**
     * 新建工单
     */
    @POST("v1/workOrder/add")
    suspend fun addWorkOrder(
        @Body report: Report
    ): Order

    /**
     * 获取筛选条件
     */
    @GET("v1/workOrder/filter/{type}")
    suspend fun getWorkOrderFilterMenus(
        @Path("type") type: Int
    ): List<FilterMenu>

    /****************************************************************
     ** 检测类接口
     ****************************************************************/

    /**
     * 检测详情
     */
    @GET("/communityApp/v1/detect/{id}")
    suspend fun getAlarmDetail(
        @Path("id") id: String
    ): AlarmDetail

    /********************************************************************************************
     ** 会议室预定接口
     ********************************************************************************************/

    /**
     * 获取会议列表
     */
    @GET("v1/meeting/page")
    suspend fun listMeetingRooms(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<MeetingRoomListBean>

    /**
     * 根据会议室ID请求一个月的预定情况
     */
    @GET("v1/meeting/month")
    suspend fun listMeetingMonth(
        @Query("meetingId") meetingId: String
    ): List<MeetingCalendarBean>

    /**
     * 会议层级
     */
    @GET("v1/asset/floorTree")
    suspend fun getBuildingTree(): List<BuildingInfo>

    /**
     * 会议预定
     */
    @POST("v1/meeting")
    suspend fun createMeetingOrder(
        @Body meetingOrderBean: MeetingOrderBean
    ): String

    /**
     * 取消会议预定
     */
    @PUT("v1/meeting/order/cancel/{orderId}")
    suspend fun cancelMeetingOrder(
        @Path("orderId") orderId: String
    ): String

    /**
     * 获取部门列表
     */
    @GET("v1/org/selectList")
    suspend fun listDepartments(
        @Query("pid") pid: String
    ): List<DepartmentBean>

    /****************************************************************
     ** 政策通知接口
     ****************************************************************/

    /**
     * 获取政策通知消息
     */
    @GET("message/last")
    suspend fun listLatestMessages(): List<NoticeTypeBean>

    /**
     * 获取政策通知列表
     */
    @GET("message/page")
    suspend fun listMessages(
        @QueryMap queryMap: Map<String, String>
    ): NoticePaging

    /**
     * 标记消息已读
     */
    @PUT("message/read/{id}")
    suspend fun markMessageRead(
        @Path("id") id: String
    ): NoticeDetailBean

    /**
     * 按消息分类标记已读
     */
    @PUT("message/read")
    suspend fun markMessageReadByClass(
        @Query("id") id: String,
        @Query("messageClassId") messageClassId: String
    ): String

    /**
     * 删除消息
     */
    @DELETE("message")
    suspend fun deleteMessage(
        @Query("messageClassId") messageClassId: String,
        @Query("id") id: String
    ): String

    /****************************************************************
     ** AI告警接口
     ****************************************************************/

    /**
     * 获取AI告警列表
     */
    @GET("v1/puyan/alarm/list")
    suspend fun listAiAlarms(
        @QueryMap map: HashMap<String, String>
    ): PagingList<CalteFenBean>

    /**
     * 获取AI告警详情
     */
    @GET("v1/puyan/alarm/detail/{id}")
    suspend fun getCalteFenDetail(
        @Path("id") id: String
    ): CalteFenDetailBean

    /**
     * 获取AI告警处理人列表
     */
    @GET("v1/puyan/alarm/assigneeList")
    suspend fun listAlarmAssignees(): List<CalteFenWorker>

    /**
     * 获取AI告警筛选
     */
    @GET("v1/puyan/alarm/filter")
    suspend fun getAlarmFilterMenus(): List<FilterMenu>

    /**
     * 获取AI告警月度报表
     */
    @GET("v1/puyan/alarm/stat")
    suspend fun getCalteFenMonthStats(
        @Query("month") month: String
    ): CalteFenMonthData

    /**
     * 处理告警
     */
    @POST("v1/puyan/alarm/deal")
    suspend fun dealCalteFen(
        @Body calteFenHandleBean: CalteFenHandleBean
    ): String

    /**
     * 获取告警处理历史
     */
    @GET("v1/puyan/alarm/deal/log/{id}")
    suspend fun listAlarmDealLogs(
        @Path("id") id: String
    ): List<DealLog>

    /****************************************************************
     ** 检测相关接口
     ****************************************************************/

    /**
     * 获取检测列表
     */
    @GET("v1/detect/findAlarmApp")
    suspend fun listAlarms(
        @QueryMap map: HashMap<String, String>
    ): PagingList<Alarm>

    /**
     * 获取检测筛选
     */
    @GET("v1/detect/filter/{type}")
    suspend fun getDetectFilterMenus(
        @Path("type") type: String
    ): List<FilterMenu>

    /**
     * 处理检测
     */
    @PUT("/communityApp/v1/detect/handle")
    suspend fun handleAlarm(
        @Body handle: HandleAlarm
    ): String

    /**********************************************************************************************
     ** 监控管理
     **********************************************************************************************/

    /**
     * 企业设备树
     */
    @GET("v1/monitor/enterpriseTree")
    suspend fun getEnterpriseMonitorTree(): List<Monitor>

    /**
     * 设备实况
     */
    @GET("v1/monitor/previewUrl")
    suspend fun getPreviewUrl(
        @Query("deviceId") deviceId: String
    ): MonitorDetail

    /**
     * 获取水电表列表
     */
    @GET("v1/electricity/power/page")
    suspend fun listRenviFenPower(
        @QueryMap queryMap: Map<String, String>
    ): RenviFenList

    /**
     * 获取水电表记录详情
     */
    @GET("v1/electricity/power/detail")
    suspend fun listRenviFenDetails(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<RenviFenDetail>

    /**
     * 房间设备列表
     */
    @GET("v1/monitor/enterpriseRoomEquipmentList")
    suspend fun listRoomEquipment(
        @Query("roomId") roomId: String
    ): List<Equipment>

    /**
     * 监控设备列表
     */
    @GET("v1/puyan/monitor/device/list")
    suspend fun listMonitorDevices(
        @QueryMap map: HashMap<String, String>
    ): PagingList<MonitorBean>

    /**
     * 监控设备流地址
     */
    @GET("v1/puyan/monitor/device/stream/{apeId}")
    suspend fun getDeviceStreamUrl(
        @Path("apeId") apeId: String
    ): String

    /**********************************************************************************************
     ** 检查项与巡检
     **********************************************************************************************/

    /**
     * 巡检筛选
     */
    @GET("v1/inspection/filter/{type}")
    suspend fun getInspectionFilterMenus(
        @Path("type") type: String
    ): List<FilterMenu>

    /**
     * 检查项列表
     */
    @GET("v1/inspection/page")
    suspend fun listInspections(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Inspection>

    /**
     * 巡检月份
     */
    @GET("v1/inspection/detail/monthly")
    suspend fun getInspectionMonthly(
        @Query("month") month: String
    ): InspectionMonthBean

    /**
     * 企业巡检列表
     */
    @GET("v1/inspection/detail/page")
    suspend fun listInspectionPlans(
        @QueryMap map: HashMap<String, String>
    ): PagingList<InspectionPlanBean>

    /**
     * 巡检记录
     */
    @GET("v1/inspection/detail/record/{detailId}")
    suspend fun listInspectionRecords(
        @Path("detailId") detailId: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<InspectionRecordBean>

    /**
     * 设备随机抽检
     */
    @GET("v1/inspection/detail/randomRecord/{deviceId}")
    suspend fun listRandomInspectionRecords(
        @Path("deviceId") deviceId: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<RandomInspectionRecordBean>

    /**
     * 设备工作报告
     */
    @GET("v1/inspection/detail/work/page/{deviceId}")
    suspend fun listDeviceWorkReports(
        @Path("deviceId") deviceId: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<DeviceReportBean>

    /**
     * 企业设备巡检详情
     */
    @GET("v1/inspection/detail/{detailId}")
    suspend fun getInspectionDetail(
        @Path("detailId") detailId: String
    ): InspectionDetailBean

    /**
     * 设备巡检计划
     */
    @GET("v1/inspection/detail/home/{deviceId}/{type}")
    suspend fun listDevicePlans(
        @Path("deviceId") deviceId: String,
        @Path("type") type: String
    ): List<DevicePlan>

    /**
     * 判断设备巡检点位是否存在
     */
    @GET("v1/inspection/detail/isExistInspection/{deviceId}")
    suspend fun checkDeviceInspectionExists(
        @Path("deviceId") deviceId: String
    ): Boolean

    /**
     * 巡检详情
     */
    @GET("v1/inspection/{id}")
    suspend fun getInspection(@Path("id") id: String): InspectionDetail

    /**
     * 巡检详情
     */
    @GET("v1/inspection/detail/recordManager/{recordId}")
    suspend fun getInspectionRecordDetail(@Path("recordId") recordId: String): InspectionDetail

    /**
     * 设备巡检记录
     */
    @GET("v1/inspection/detail/devicePage")
    suspend fun listDeviceInspections(
        @QueryMap map: HashMap<String, String>
    ): PagingList<Inspection>

    /**
     * 处理设备随机抽检
     */
    @PUT("v1/inspection/detail/dealExist/{type}")
    suspend fun checkDealExist(
        @Path("type") type: String,
        @Body done: RandomInspectionBean
    ): String

    /**
     * 提交巡检信息
     */
    @PUT("v1/inspection/{id}")
    suspend fun updateInspection(
        @Path("id") id: String,
        @Body done: InspectionDone
    ): String

    /**
     * 设备巡检信息
     */
    @GET("v1/inspection/get/{deviceId}")
    suspend fun getDeviceInfo(
        @Path("deviceId") deviceId: String
    ): DeviceInfo

    /**
     * 巡检工作报告
     */
    @GET("v1/inspection/detail/{detailId}/work")
    suspend fun getInspectionWorkReport(
        @Path("detailId") detailId: String
    ): ReportInfoBean

    /**
     * 获取设备首页的设备信息
     */
    @GET("v1/inspection/detail/homeDevice/{deviceId}")
    suspend fun getDeviceHomeInfo(
        @Path("deviceId") deviceId: String
    ): DeviceBean

    /**
     * 判断设备巡检记录是否存在
     */
    @GET("v1/inspection/detail/isExistInspection/{deviceId}")
    suspend fun checkInspectionExists(
        @Path("deviceId") deviceId: String
    ): Boolean

    /**
     * 获取检查项筛选条件
     */
    @GET("v1/inspection/detail/types")
    suspend fun listInspectionTypes(): List<InspectionType>

    /****************************************************************
     ** 文件相关网络请求
     ****************************************************************/

    /**
     * 文件上传
     */
    @Multipart
    @POST("files/upload")
    suspend fun uploadFile(
        @Part part: MultipartBody.Part
    ): UploadBean

    /****************************************************************
     ** 园区活动相关接口
     ****************************************************************/

    /**
     * 获取园区活动列表
     */
    @GET("v1/info/activity/page")
    suspend fun listActivities(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<ParkActivity>

    /**
     * 获取园区活动详情
     */
    @GET("v1/info/activity/{id}")
    suspend fun getActivityDetail(
        @Path("id") id: String
    ): ActivityDetail

    /**
     * 获取园区信息
     */
    @GET("v1/attract/intro")
    suspend fun getParkIntro(): ParkDetail

    /**
     * 获取园区科技信息
     */
    @GET("v1/attract/introTec")
    suspend fun getParkTechIntro(): LetDetail

    /**
     * 获取活动报名列表
     */
    @GET("v1/info/activity/enrollTable/{activityId}")
    suspend fun listActivityEnrollees(
        @Path("activityId") activityId: String,
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Person>

    /**
     * 提交报名表信息
     */
    @POST("v1/info/activity/enroll/{activityId}")
    suspend fun enrollActivity(
        @Path("activityId") activityId: String
    ): String

    /****************************************************************
     ** 收藏相关接口
     ****************************************************************/

    /**
     * 获取收藏类型
     */
    @GET("v1/info/follow/type")
    suspend fun listCollectionTypes(): List<CollectionType>

    /**
     * 获取收藏列表
     */
    @GET("v1/info/follow/page")
    suspend fun listFollows(
        @QueryMap queryMap: Map<String, String>
    ): List<Collection>

    /**
     * 收藏
     */
    @PUT("v1/info/follow/{type}/add/{id}")
    suspend fun addFollow(
        @Path("type") type: Int,
        @Path("id") id: String
    ): String

    /**
     * 取消收藏
     */
    @PUT("v1/info/follow/{type}/cancel/{id}")
    suspend fun cancelFollow(
        @Path("type") type: Int,
        @Path("id") id: String
    ): String

    /****************************************************************
     ** 考勤与车辆类接口
     ****************************************************************/

    /**
     * 打卡
     */
    @POST("v1/account/attendance/record/clockIn")
    suspend fun clockIn(
        @Body checkingInBean: CheckingInBean
    ): String

    /**
     * 考勤中心，获取班次时间
     */
    @GET("v1/account/attendance/record/recordAndRange")
    suspend fun getAttendanceRecordAndRange(
        @Query("attendanceDate") attendanceDate: Long
    ): CheckingInDetailBean

    /**
     * 获取有效的车牌列表
     */
    @GET("v1/parking/cards")
    suspend fun listParkingCards(): List<ParkingCard>

    /**
     * 获取车辆进出场记录
     */
    @GET("v1/parking/records")
    suspend fun listParkingRecords(
        @QueryMap map: HashMap<String, String>
    ): PagingList<CarRecord>

    /**
     * 获取车辆详情
     */
    @GET("v1/parking/car/detail/{id}")
    suspend fun getCarDetail(
        @Path("id") id: String
    ): CarDetail

    /****************************************************************
     ** 充电桩类接口
     ****************************************************************/

    /**
     * 电桩车牌
     */
    @GET("v1/charge/carInfo")
    suspend fun getChargeCarInfo(): CarInfoBean

    /**
     * 充电桩列表
     */
    @GET("v1/charge/pile/list")
    suspend fun listChargingPiles(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<ChargingPileListBean>

    /**
     * 生成充电桩订单
     */
    @POST("v1/charge/generateOrder")
    suspend fun generateChargeOrder(
        @Body order: ChargingOrderBean
    ): ChargeOrderBean

    /**
     * 获取充电桩详情
     */
    @GET("v1/charge/pile/detail/{outDeviceId}")
    suspend fun getChargingPileDetail(
        @Path("outDeviceId") outDeviceId: String
    ): ChargingPileDetailBean

    /**
     * 即刻充电
     */
    @POST("v1/charge/start")
    suspend fun startCharging(
        @Body chargeBean: ChargeBean
    ): String

    /**
     * 取消预约充电
     */
    @POST("v1/charge/cancelAppoint")
    suspend fun cancelChargeAppointment(
        @Body chargeBean: ChargeBean
    ): String

    /**
     * 获取单个充电桩二级详情
     */
    @GET("v1/charge/channel/detail/{orderNumber}")
    suspend fun getChargingChannelDetail(
        @Path("orderNumber") orderNumber: String
    ): ChargingChannelDetailBean

    /**
     * 获取充电订单列表
     */
    @GET("v1/charge/order/list")
    suspend fun listChargeOrders(
        @QueryMap map: HashMap<String, String>
    ): PagingList<ChargeOrderListBean>

    /********************************************************************************************
     ** 会议订单接口
     ********************************************************************************************/

    /**
     * 获取会议订单列表
     */
    @GET("v1/meeting/order/page")
    suspend fun listMeetingOrders(
        @QueryMap map: HashMap<String, String>
    ): PagingList<MeetingOrderListBean>

    /**
     * 获取会议详情
     */
    @GET("v1/meeting/order/{orderId}")
    suspend fun getMeetingOrderDetail(
        @Path("orderId") orderId: String
    ): MeetingOrderDetailBean

    /****************************************************************
     ** 通讯录相关接口
     ****************************************************************/

    /**
     * 获取宿主企业信息
     */
    @GET("v1/account/addressBookCompany")
    suspend fun listAddressBookCompanies(
        @QueryMap map: HashMap<String, String>
    ): List<PhoneCompanyListBean>

    /**
     * 获取宿主企业列表通用人员详情
     */
    @GET("v1/account/addressBookCompanyStaff")
    suspend fun listAddressBookCompanyStaff(
        @QueryMap map: HashMap<String, String>
    ): List<PhoneBookListBean>

    /**
     * 非宿主企业列表跳转页面
     */
    @GET("v1/account/addressBookDetail")
    suspend fun getAddressBookDetail(
        @Query("id") id: String
    ): PhoneUserDetailBean

    /**
     * 通讯录搜索
     */
    @GET("v1/account/addressBookSearch")
    suspend fun searchAddressBook(
        @QueryMap map: HashMap<String, String>
    ): List<PhoneBookListBean>

    /**
     * 获取园区通讯录
     */
    @GET("v1/account/addressBookCommunity")
    suspend fun listAddressBookCommunity(
        @Query("id") id: String
    ): List<PhoneBookListBean>

    /****************************************************************
     ** 消息接口
     ****************************************************************/

    /**
     * 获取未读消息数量
     */
    @GET("message/unReadCount")
    suspend fun getUnreadCount(): String

    /********************************************************************************************
     ** 入场登记
     ********************************************************************************************/

    /**
     * 远程登记列表
     */
    @GET("v1/visitor/getVisitorRecordAppList")
    suspend fun listVisitorRecords(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<VisitorRecordBean>

    /********************************************************************************************
     ** 企业访客
     ********************************************************************************************/

    /**
     * 获取企业名单
     */
    @GET("v1/customer/companyList")
    suspend fun listCompanies(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<HallCompany>

    /**
     * 获取园区下的企业
     */
    @GET("v1/account/customerByCommunityId")
    suspend fun listCompaniesByCommunity(
        @QueryMap queryMap: Map<String, String>
    ): List<CompanyBean>

    /**
     * 获取推荐企业
     */
    @GET("v1/customer/companyRecommend")
    suspend fun listRecommendedCompanies(): List<StarCompany>

    /**
     * 获取行业类型
     */
    @GET("v1/customer/industryType")
    suspend fun listIndustryTypes(): PagingList<ItemInfo>

    /**
     * 获取企业类型
     */
    @GET("v1/customer/companyTypeList")
    suspend fun listCompanyTypes(): PagingList<CompanyType>

    /**
     * 获取企业楼层
     */
    @GET("v1/customer/getFloors/{companyId}")
    suspend fun listCompanyFloors(
        @Path("companyId") companyId: String
    ): List<CompanyFloorBean>

    /**
     * 员工核查列表
     */
    @GET("v1/account/appCompanyAuditAccountList")
    suspend fun listCompanyAuditAccounts(
        @QueryMap map: HashMap<String, String>
    ): PagingList<EmployeeCheckListBean>

    /**
     * 企业角色
     */
    @GET("v1/role/selectList")
    suspend fun listRoles(): List<RoleBean>

    /**
     * 员工核查详情
     */
    @GET("v1/account/appCompanyAuditAccountDetail/{id}")
    suspend fun getCompanyAuditAccountDetail(
        @Path("id") id: String
    ): EmployeeCheckDetailBean

    /**
     * 获取绑定企业信息
     */
    @GET("v1/account/bindCompanyInfo/{id}")
    suspend fun getBindCompanyInfo(
        @Path("id") id: String
    ): BindDetailBean


    /********************************************************************************************
     ** 人员访客
     ********************************************************************************************/

    /**
     * 获取有效身份的列表
     */
    @GET("v1/door/visitor/list")
    suspend fun listVisitors(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Visitor>

    /**
     * 非访客邀约
     */
    @POST("v1/door/appointment")
    suspend fun createVisitorAppointment(
        @Body visitorApplyBean: VisitorApplyBean
    ): String

    /**
     * 非访客邀约重新邀约
     */
    @POST("v1/door/reApply/{id}")
    suspend fun reapplyDoorAccess(
        @Path("id") id: String
    ): String

    /****************************************************************
     ** 资讯类接口
     ****************************************************************/

    /**
     * 获取园区列表
     */
    @GET("v1/account/asset/communityAllWithTenantId")
    suspend fun getCommunityList(): List<CommunityBean>

    /**
     * 获取资讯列表
     */
    @GET("v1/info/news/page")
    suspend fun listNews(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<News>

    /**
     * 获取资讯详情
     */
    @GET("v1/info/news/{id}")
    suspend fun getNewsDetail(
        @Path("id") id: String
    ): NewsDetail

    /**
     * 政策法规分类
     */
    @GET("v1/policy/policyTypeList")
    suspend fun getPolicyType(): PolicyType

    /**
     * 政策法规列表
     */
    @GET("v1/policy/policyList")
    suspend fun listPolicies(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Policy>

    /**
     * 政策法规详情
     */
    @GET("v1/policy/app/getDetail/{id}")
    suspend fun getPolicyDetail(
        @Path("id") id: String
    ): PolicyDetail

    /**
     * 党建信息列表
     */
    @GET("v1/info/party/page")
    suspend fun listPartyNews(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<News>

    /****************************************************************
     ** 资产
     ****************************************************************/

    /**
     * 资产总览
     */
    @GET("v1/asset/assetArea")
    suspend fun getAssetArea(): AssetArea

    /**
     * 获取资产筛选条件
     */
    @GET("v1/property/asset/filter")
    suspend fun getAssetFilterMenus(@Query("type") type: String?): List<FilterMenu>

    /**
     * 获取资产列表
     */
    @GET("v1/property/asset/list")
    suspend fun listAssets(@QueryMap map: HashMap<String, String>): PagingList<AssetsManageListBean>

    /**
     * 获取资产类型
     */
    @GET("v1/property/asset/type/list")
    suspend fun listAssetTypes(
        @Query("name") name: String?
    ): List<AssetsTree>

    /**
     * 资产审批流程
     */
    @GET("v1/property/asset/audit/flow")
    suspend fun getAssetAuditFlow(
        @Query("assetId") assetId: String?, @Query("operateType") operateType: Int
    ): AssetsProcessBean

    /**
     * 获取资产盘点详情
     */
    @GET("v1/property/asset/check/detail")
    suspend fun getAssetCheckDetail(
        @Query("checkId") checkId: String, @Query("assetNo") assetNo: String
    ): AssetsDetailBean

    /**
     * 新增盘点
     */
    @POST("v1/property/asset/check")
    suspend fun createAssetCheck(@Body checkOrderBean: CheckOrderBean): String

    /**
     * 资产盘点列表
     */
    @GET("v1/property/asset/check/list")
    suspend fun listAssetChecks(@QueryMap map: HashMap<String, String>): PagingList<AssetsInventoryListBean>

    /**
     * 盘点范围
     */
    @GET("v1/property/asset/check/scope/{checkId}")
    suspend fun getAssetCheckScope(@Path("checkId") checkId: String): InventoryRangeBean

    /**
     * 资产清单列表
     */
    @GET("v1/property/asset/check/list/{checkId}")
    suspend fun listAssetCheckItems(
        @Path("checkId") checkId: String, @QueryMap map: HashMap<String, String>
    ): PagingList<InventoryListBean>

    /**
     * 资产盘点单详情
     */
    @GET("v1/property/asset/check/{checkId}")
    suspend fun getAssetCheckOrder(
        @Path("checkId") checkId: String, @QueryMap map: HashMap<String, String>
    ): InventoryOrderDetail

    /**
     * 提交
     */
    @POST("v1/property/asset/check/submit/{checkId}")
    suspend fun submitAssetCheck(
        @Path("checkId") checkId: String, @Body submitBean: SubmitBean
    ): String

    /**
     * 盘点确认
     */
    @POST("v1/property/asset/check/confirm/{checkId}")
    suspend fun confirmAssetCheck(
        @Path("checkId") checkId: String, @Body checkConfirmBean: CheckConfirmBean
    ): String

    /**
     * 修改资产信息
     */
    @PUT("v1/property/asset/check/detail/{id}")
    suspend fun updateAssetCheckDetail(
        @Path("id") id: String, @Body updateAssetsBean: UpdateAssetsBean
    ): String

    /**
     * 资产详情
     */
    @GET("v1/property/asset/info/{id}")
    suspend fun getAssetInfo(
        @Path("id") id: String
    ): AssetsDetailBean

    /****************************************************************
     ** 入住
     ****************************************************************/

    /**
     * 楼层详情
     */
    @GET("v1/asset/floorRoom/{floorId}")
    suspend fun getFloorDetail(
        @Path("floorId") floorId: String
    ): FloorDetail

    /**
     * 房间详情
     */
    @GET("v1/asset/room/{id}")
    suspend fun getRoomDetail(
        @Path("id") id: String
    ): RoomDetail

    /****************************************************************
     ** 维保
     ****************************************************************/

    /**
     * 维护类型列表
     */
    @GET("v1/dictValues/{dictCode}")
    suspend fun listRepairTypes(
        @Path("dictCode") code: String
    ): List<RepairType>

    /**
     * 维护记录
     */
    @GET("v1/maintenance/record/list")
    suspend fun listMaintenanceRecords(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<Maintenance>

    /**
     * 提交维保记录
     */
    @PUT("v1/maintenance/record/commit/{id}")
    suspend fun commitMaintenanceRecord(
        @Path("id") id: String,
        @Body maintenanceRequest: MaintenanceRequest
    ): String

    /**
     * 维护详情设备列表
     */
    @GET("v1/maintenance/detail/list")
    suspend fun listMaintenanceDevices(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<MaintenanceDevice>

    /**
     * 维护详情记录
     */
    @GET("v1/maintenance/detail/{id}")
    suspend fun listMaintenanceDetails(
        @Path("id") id: String,
        @QueryMap queryMap: Map<String, String>
    ): PagingList<MaintenanceRecord>

    /**
     * 维护详情记录详情
     */
    @GET("v1/maintenance/record/{id}")
    suspend fun getMaintenanceRecord(
        @Path("id") id: String
    ): MaintenanceDetail

    /****************************************************************
     ** 企业服务
     ****************************************************************/

    /**
     * 宿主企业数据
     */
    @GET("v1/customer/detail/companyIntro/{id}")
    suspend fun getCompanyIntro(
        @Path("id") id: String
    ): CompanyDetail

    /**
     * 通讯录企业信息
     */
    @GET("v1/account/addressBookCompanyStaffByManager")
    suspend fun listEnterpriseStaffByManager(
        @QueryMap queryMap: Map<String, String>
    ): PagingList<EnterprisePhoneUserBean>

    /**
     * 组织下人员列表
     */
    @GET("v1/org/sysAccountByOrg/{id}")
    suspend fun listAccountsByOrg(
        @Path("id") id: String,
        @QueryMap map: HashMap<String, String>
    ): PagingList<ResponsibleBean>

    /**
     * 企业状态调整接口
     */
    @PUT("v1/account/companyAuditAccount/{id}/{status}")
    suspend fun companyAuditAccount(
        @Path("id") id: String, @Path("status") status: String, @Body checkBean: CheckBean
    ): String

    /**
     * 解除绑定企业
     */
    @PUT("v1/account/unbindCompany/{companyId}")
    suspend fun unbindCompany(
        @Path("companyId") companyId: String
    ): String
}
