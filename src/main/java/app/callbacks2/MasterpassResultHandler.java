/*
 * Turns the outcomes of card and user operations into calls on a MasterpassViewModel, with kind
 * choosing one of twenty-three branches. Some branches only show progress. Success branches cast
 * the value to the matching response type, or a List, and post it to the holder returned by a
 * static accessor such as deleteCardStatusOf; some of them hide progress first. Failure branches
 * cast the value to Throwable and pass it to handleError. Every branch returns Unit.INSTANCE,
 * which fits the Kotlin Function1 contract and lets CallbackAdapter's accept forward to it. The
 * value must match the type the chosen kind casts to, or a ClassCastException is thrown.
 */
package app.callbacks2;

import kotlin.Unit;

import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MasterpassResultHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 21 takes the default error branch.
     */
    public final int kind;
    /**
     * View model whose progress, status holders and error handling every branch drives.
     */
    public final MasterpassViewModel presenter;

    public MasterpassResultHandler(MasterpassViewModel masterpassViewModel, int i) {
        // Passes arity 1 to the Kotlin Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = i;
        this.presenter = masterpassViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MasterpassViewModel masterpassViewModel = this.presenter;
                // Kinds 0, 6 and 11 ignore the value and only show progress; only kinds 1, 7 and
                // 12 call hideProgress directly.
                masterpassViewModel.showProgress();
                return Unit.INSTANCE;
            case 1:
                MasterpassGetCardsResponse masterpassGetCardsResponse = (MasterpassGetCardsResponse) obj;
                MasterpassViewModel masterpassViewModel2 = this.presenter;
                // Hides progress first, then posts the cards response to the holder returned by
                // accessTokenStatusOf.
                masterpassViewModel2.hideProgress();
                MasterpassViewModel.accessTokenStatusOf(masterpassViewModel2).post(masterpassGetCardsResponse);
                return Unit.INSTANCE;
            case 2:
                Throwable error2 = (Throwable) obj;
                // Kinds 2, 10 and 13 set showError = true on a GenerateTokenNullException before
                // handing it on, so handleError receives the flag already set; any other Throwable
                // reaches handleError unchanged. The flag is written on the exception object
                // itself, so any other holder of that object sees it too.
                boolean tokenNull1 = error2 instanceof GenerateTokenNullException;
                MasterpassViewModel masterpassViewModel3 = this.presenter;
                if (tokenNull1) {
                    ((GenerateTokenNullException) error2).showError = true;
                    masterpassViewModel3.handleError(error2);
                } else {
                    masterpassViewModel3.handleError(error2);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable error3 = (Throwable) obj;
                // Kinds 3, 5, 8, 14, 16, 18, 20 and the default forward the Throwable to
                // handleError without inspecting it.
                this.presenter.handleError(error3);
                return Unit.INSTANCE;
            case 4:
                MasterpassDeleteCardResponse masterpassDeleteCardResponse = (MasterpassDeleteCardResponse) obj;
                // Unlike kinds 1, 7 and 12, the post-only kinds 4, 9, 15, 17, 19 and 21 leave
                // progress alone and just post the response to their own holder.
                MasterpassViewModel.deleteCardStatusOf(this.presenter).post(masterpassDeleteCardResponse);
                return Unit.INSTANCE;
            case 5:
                Throwable error4 = (Throwable) obj;
                this.presenter.handleError(error4);
                return Unit.INSTANCE;
            case 6:
                MasterpassViewModel masterpassViewModel4 = this.presenter;
                masterpassViewModel4.showProgress();
                return Unit.INSTANCE;
            case 7:
                // Raw List: the element type is not checked here, so the list is posted exactly as
                // received.
                List list = (List) obj;
                MasterpassViewModel masterpassViewModel5 = this.presenter;
                masterpassViewModel5.hideProgress();
                MasterpassViewModel.terminalUserContactStatusOf(masterpassViewModel5).post(list);
                return Unit.INSTANCE;
            case 8:
                Throwable error5 = (Throwable) obj;
                this.presenter.handleError(error5);
                return Unit.INSTANCE;
            case 9:
                MasterpassLinkCardToClientResponse masterpassLinkCardToClientResponse = (MasterpassLinkCardToClientResponse) obj;
                MasterpassViewModel.linkCardStatusOf(this.presenter).post(masterpassLinkCardToClientResponse);
                return Unit.INSTANCE;
            case 10:
                Throwable error6 = (Throwable) obj;
                boolean tokenNull2 = error6 instanceof GenerateTokenNullException;
                MasterpassViewModel masterpassViewModel6 = this.presenter;
                if (tokenNull2) {
                    ((GenerateTokenNullException) error6).showError = true;
                    masterpassViewModel6.handleError(error6);
                } else {
                    masterpassViewModel6.handleError(error6);
                }
                return Unit.INSTANCE;
            case 11:
                MasterpassViewModel masterpassViewModel7 = this.presenter;
                masterpassViewModel7.showProgress();
                return Unit.INSTANCE;
            case 12:
                MasterpassRegisterCardResponse masterpassRegisterCardResponse = (MasterpassRegisterCardResponse) obj;
                MasterpassViewModel masterpassViewModel8 = this.presenter;
                masterpassViewModel8.hideProgress();
                MasterpassViewModel.registerCardStatusOf(masterpassViewModel8).post(masterpassRegisterCardResponse);
                return Unit.INSTANCE;
            case 13:
                Throwable error7 = (Throwable) obj;
                boolean tokenNull3 = error7 instanceof GenerateTokenNullException;
                MasterpassViewModel masterpassViewModel9 = this.presenter;
                if (tokenNull3) {
                    ((GenerateTokenNullException) error7).showError = true;
                    masterpassViewModel9.handleError(error7);
                } else {
                    masterpassViewModel9.handleError(error7);
                }
                return Unit.INSTANCE;
            case 14:
                Throwable error8 = (Throwable) obj;
                this.presenter.handleError(error8);
                return Unit.INSTANCE;
            case 15:
                MasterpassResendOtpResponse masterpassResendOtpResponse = (MasterpassResendOtpResponse) obj;
                MasterpassViewModel.resendOtpStatusOf(this.presenter).post(masterpassResendOtpResponse);
                return Unit.INSTANCE;
            case 16:
                Throwable error9 = (Throwable) obj;
                this.presenter.handleError(error9);
                return Unit.INSTANCE;
            case 17:
                MasterpassUpdateUserResponse masterpassUpdateUserResponse = (MasterpassUpdateUserResponse) obj;
                MasterpassViewModel.updateUserStatusOf(this.presenter).post(masterpassUpdateUserResponse);
                return Unit.INSTANCE;
            case 18:
                Throwable error10 = (Throwable) obj;
                this.presenter.handleError(error10);
                return Unit.INSTANCE;
            case 19:
                MasterpassValidateTransactionResponse masterpassValidateTransactionResponse = (MasterpassValidateTransactionResponse) obj;
                MasterpassViewModel.validateTransactionStatusOf(this.presenter).post(masterpassValidateTransactionResponse);
                return Unit.INSTANCE;
            case 20:
                Throwable error11 = (Throwable) obj;
                this.presenter.handleError(error11);
                return Unit.INSTANCE;
            case 21:
                MasterpassValidateTransaction3DResponse masterpassValidateTransaction3DResponse = (MasterpassValidateTransaction3DResponse) obj;
                MasterpassViewModel.validate3DTransactionStatusOf(this.presenter).post(masterpassValidateTransaction3DResponse);
                return Unit.INSTANCE;
            default:
                // Catches every kind not listed above, including 22 and any negative value; a
                // non-Throwable value fails the cast.
                Throwable error12 = (Throwable) obj;
                this.presenter.handleError(error12);
                return Unit.INSTANCE;
        }
    }
}
