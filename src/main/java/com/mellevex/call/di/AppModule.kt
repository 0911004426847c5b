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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions are looked up by class type, so their order here does not matter. Every constructor
 * takes no arguments, so none of these view models pulls anything from the Koin graph. A
 * constructor that gains parameters needs matching get() calls inside its lambda.
 */
val viewModelModule = module {
    // Declared with viewModel rather than factory, so Android's ViewModelStore keeps one instance
    // per owning activity or fragment across configuration changes. The lambda runs only when that
    // owner has no instance yet. This class lives in the com.peldevia.update package but is
    // registered in this module like the rest.
    viewModel { ForceUpdateViewModel() }

    viewModel { HistoryViewModel() }

    viewModel { LoginViewModel() }

    viewModel { SplashViewModel() }

    viewModel { PetitionViewModel() }

    viewModel { ReceptionMainViewModel() }

    viewModel { SuggestViewModel() }

    viewModel { TutorialsViewModel() }

    viewModel { VisitorMainViewModel() }

    viewModel { VisitorTabViewModel() }

    viewModel { CreateMeetingViewModel() }

    viewModel { JoinMeetingViewModel() }

    viewModel { FriendListViewModel() }

    viewModel { InviteViewModel() }

    viewModel { UserInfoViewModel() }

    viewModel { ReceptionTabViewModel() }

    viewModel { ReceptionPetitionViewModel() }

    viewModel { ReceptionMeetingViewModel() }

    viewModel { ReceptionManagerViewModel() }

    viewModel { EmployeeManagerViewModel() }

    viewModel { EmployeeAddViewModel() }

    viewModel { EmployeeEditViewModel() }

    viewModel { VerifyPhoneViewModel() }

    viewModel { ModifyPhoneViewModel() }

    viewModel { PlayerViewModel() }

    viewModel { MeetingRecordViewModel() }

    viewModel { ReceptionRecordViewModel() }

    viewModel { ModifyNameViewModel() }
}
