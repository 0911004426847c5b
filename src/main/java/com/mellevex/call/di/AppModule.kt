/*
 * Registers the app's dependencies with Koin in three modules that are meant to be loaded
 * together. appModule resolves MainApi and Moshi from netModule, and it needs an Application that
 * the startup code supplies. viewModelModule passes each screen's view model to Koin through a
 * separately defined Definition object, while netModule and appModule declare singletons. Nothing
 * is built when these modules load: each lambda runs when its type is first requested, so a
 * missing definition shows up only at that first get, not at startup.
 */
package com.mellevex.call.di

import com.mellevex.call.page.SplashViewModel
import com.mellevex.call.page.login.LoginViewModel
import com.mellevex.call.page.player.PlayerViewModel
import com.mellevex.call.page.reception.ReceptionMainViewModel
import com.mellevex.call.page.reception.friend.FriendListViewModel
import com.mellevex.call.page.reception.manager.ReceptionManagerViewModel
import com.mellevex.call.page.reception.manager.employee.EmployeeAddViewModel
import com.mellevex.call.page.reception.manager.employee.EmployeeEditViewModel
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerViewModel
import com.mellevex.call.page.reception.manager.meeting.MeetingRecordViewModel
import com.mellevex.call.page.reception.manager.reception.ReceptionRecordViewModel
import com.mellevex.call.page.reception.meeting.ReceptionMeetingViewModel
import com.mellevex.call.page.reception.meeting.create.CreateMeetingViewModel
import com.mellevex.call.page.reception.meeting.invite.InviteViewModel
import com.mellevex.call.page.reception.meeting.join.JoinMeetingViewModel
import com.mellevex.call.page.reception.modify.UserInfoViewModel
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneViewModel
import com.mellevex.call.page.reception.modify.verifyname.ModifyNameViewModel
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneViewModel
import com.mellevex.call.page.reception.petition.ReceptionPetitionViewModel
import com.mellevex.call.page.reception.tab.ReceptionTabViewModel
import com.mellevex.call.page.visitor.VisitorMainViewModel
import com.mellevex.call.page.visitor.history.HistoryViewModel
import com.mellevex.call.page.visitor.petition.PetitionViewModel
import com.mellevex.call.page.visitor.tab.SuggestViewModel
import com.mellevex.call.page.visitor.tab.TutorialsViewModel
import com.mellevex.call.page.visitor.tab.VisitorTabViewModel
import com.peldevia.update.model.update.ForceUpdateViewModel
import android.app.Application
import com.mellevex.call.GlobalActivityLifeCycle
import com.mellevex.call.net.MainApi
import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.net.RetrofitClient
import com.peldevia.net.upload.UploadClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Definitions are looked up by class type, so their order here does not matter. Each view model is
 * built by its Definition object, which takes the constructor's arguments from the Koin graph; the
 * Login, EmployeeAdd and ForceUpdate view models also take the caller's Bundle as a parameter.
 */
val viewModelModule = module {
    // Declared with viewModel rather than factory, so Android's ViewModelStore keeps one instance
    // per owning activity or fragment across configuration changes. The lambda runs only when that
    // owner has no instance yet. This class lives in the com.peldevia.update package but is
    // registered in this module like the rest.
    viewModel(definition = forceUpdateViewModelDefinition)

    // The Definition objects are referenced here only by name, and whatever they call get() for
    // must have a matching definition in one of these modules, or building that view model fails.
    viewModel(definition = HistoryViewModelDefinition)

    viewModel(definition = LoginViewModelDefinition)

    viewModel(definition = SplashViewModelDefinition)

    viewModel(definition = PetitionViewModelDefinition)

    viewModel(definition = ReceptionMainViewModelDefinition)

    viewModel(definition = SuggestViewModelDefinition)

    viewModel(definition = TutorialsViewModelDefinition)

    viewModel(definition = VisitorMainViewModelDefinition)

    viewModel(definition = visitorTabViewModelDefinition)

    viewModel(definition = createMeetingViewModelDefinition)

    viewModel(definition = joinMeetingViewModelDefinition)

    viewModel(definition = friendListViewModelDefinition)

    viewModel(definition = inviteViewModelDefinition)

    viewModel(definition = userInfoViewModelDefinition)

    viewModel(definition = receptionTabViewModelDefinition)

    viewModel(definition = ReceptionPetitionViewModelDefinition)

    viewModel(definition = ReceptionMeetingViewModelDefinition)

    viewModel(definition = ReceptionManagerViewModelDefinition)

    viewModel(definition = EmployeeManagerViewModelDefinition)

    viewModel(definition = EmployeeAddViewModelDefinition)

    viewModel(definition = EmployeeEditViewModelDefinition)

    viewModel(definition = VerifyPhoneViewModelDefinition)

    viewModel(definition = ModifyPhoneViewModelDefinition)

    viewModel(definition = PlayerViewModelDefinition)

    viewModel(definition = MeetingRecordViewModelDefinition)

    viewModel(definition = ReceptionRecordViewModelDefinition)

    viewModel(definition = ModifyNameViewModelDefinition)
}

/**
 * The explicit type argument sets the key each instance is stored under, so callers must ask for
 * exactly MainApi, RetrofitClient, Retrofit, UploadClient or Moshi. Each single is built once, on
 * its first request, and then shared by every later get.
 */
val netModule = module {
    single<MainApi>(definition = ApiServiceDefinition)
    single<RetrofitClient>(definition = RetrofitClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<UploadClient>(definition = UploadClientDefinition)
    single<Moshi>(definition = MoshiDefinition)
}

/**
 * The order inside this module does not matter, because each get is resolved only when the
 * enclosing single is first built.
 */
val appModule = module {
    // This needs an Application definition in the graph, which is normally registered when Koin is
    // started with the Android context. Without it, the first request for ApkEngine fails.
    single { ApkEngine(get<Application>()) }
    // This takes the single ApkEngine above, plus Moshi and MainApi from netModule, so it shares
    // those instances with the rest of the app rather than holding its own copies.
    single { GlobalActivityLifeCycle(get<ApkEngine>(), get<Moshi>(), get<MainApi>()) }
    // This aliases the existing instance instead of constructing a new one, because
    // get<GlobalActivityLifeCycle>() returns the singleton from the line above. Code that asks for
    // BaseActivityLIfeCycle and code that asks for GlobalActivityLifeCycle therefore see one
    // object and one state.
    single<BaseActivityLIfeCycle> { get<GlobalActivityLifeCycle>() }
}
