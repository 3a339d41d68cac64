/*
 * Lets a QR scanner screen publish its result with a delay. emitDelayedResult waits inside
 * viewModelScope and then sets scannerResult, which observers read as a single event.
 */
package j2

import androidx.lifecycle.viewModelScope
import app.common.SingleEventLiveData
import app.qr.ParseQrCodeUseCase
import app.session.ClearApiKeysUseCase
import app.session.StoreApiKeysUseCase
import app.session.StoreUserIdsUseCase
import app.validation.ValidateQrPropertiesUseCase
import app.base.BaseViewModel
import io.reactivex.Scheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payment.model.EstimateState

class QrScannerViewModel(
    val storeApiKeysUseCase: StoreApiKeysUseCase,
    val clearApiKeysUseCase: ClearApiKeysUseCase,
    val storeUserIdsUseCase: StoreUserIdsUseCase,
    val parseQrCodeUseCase: ParseQrCodeUseCase,
    val validateQrPropertiesUseCase: ValidateQrPropertiesUseCase,
    val observeScheduler: Scheduler
) : BaseViewModel() {

    /**
     * Collects each scan outcome that emitDelayedResult posts.
     */
    val scannerResult = SingleEventLiveData<EstimateState<Unit>>()

    fun emitDelayedResult(result: EstimateState<Unit>) {
        viewModelScope.launch {
            // Suspends for 2000 ms without blocking the thread. If the view model is cleared
            // first, viewModelScope is cancelled and the result is never set.
            delay(2000)
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            scannerResult.value = result
        }
    }
}
