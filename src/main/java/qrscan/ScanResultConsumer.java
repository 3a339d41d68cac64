package qrscan;

import app.payment.PosSettings;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import j2.QrScannerViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import kotlin.Unit;

import payment.model.ApiError;
import payment.model.ApiException;
import payment.model.EstimateState;
import payment.model.QrCodeData;

/**
 * kind 0 takes parsed login data: the keys and ids are stored, then checked with the server by
 * loading the store's currency settings; kind 1 takes a parse failure. Outcomes go to
 * scannerResult; a failed check drops the stored keys again, and a rejection of the keys or the
 * store id is reported as an auth error.
 */
public final class ScanResultConsumer implements Consumer<Object> {
    public final QrScannerViewModel viewModel;
    public final int kind;

    public ScanResultConsumer(QrScannerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any kind other than 0 takes the failure path, and value must then be a Throwable or the
        // cast throws.
        if (kind != 0) {
            viewModel.getScannerResult().setValue(new EstimateState.EstimateError((Throwable) value));
            return;
        }
        QrCodeData data = (QrCodeData) value;
        // Loading is posted before the credentials are stored and before the request starts.
        viewModel.getScannerResult().setValue(EstimateState.EstimateLoading.INSTANCE);
        viewModel.getStoreApiKeysUseCase().userRepository.setApiCredentials(data.publicKey, data.privateKey);
        PosSettings ids = viewModel.getStoreUserIdsUseCase().userRepository;
        ids.setStoreId(data.storeId);
        ids.setPosId(data.posId);
        // The request runs on the io scheduler and its callbacks on the view model's observe
        // scheduler, where scannerResult is set.
        viewModel.addDisposable(viewModel.getValidateQrPropertiesUseCase().dataRepository.getCurrenciesSettings(data.storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(viewModel.getObserveScheduler())
                .subscribe(
                        settings -> viewModel.getScannerResult().setValue(new EstimateState.EstimateSuccess<>(Unit.INSTANCE)),
                        error -> {
                            // Cleared on every failure, not only on rejection.
                            viewModel.getClearApiKeysUseCase().userRepository.resetConfiguration();
                            // Only an ApiException can count as a rejection. Any other error is
                            // passed on unchanged.
                            boolean rejected = error instanceof ApiException && (((ApiException) error).containsAuthError()
                                    || ((ApiException) error).code.contains(ErrorCode.ACCESS_DENIED));
                            viewModel.getScannerResult().setValue(new EstimateState.EstimateError(rejected ? ApiError.AuthFailure.AuthException.INSTANCE : error));
                        }));
    }
}
