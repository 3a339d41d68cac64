/*
 * Bundles many unrelated callbacks into one class. Each constructor stores one target and a fixed
 * kind number, and each interface method switches on that kind to decide how to cast the target
 * and what to do with its argument. The callbacks cover screen changes driven by observed payment
 * and estimate states, a gzip-compressed JSON POST for a transport backend, folding cursor rows
 * into a map of metadata sets, scheduling stored transport contexts, and finishing report tasks. A
 * caller must invoke the method that serves the kind its constructor set, since any other kind
 * reaches a default branch whose cast fails with ClassCastException.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.auth.SessionExpiredCallback;
import app.ui.auth.AuthViewModel;

import app.base.BaseFlashbarActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;

import cct.CctBackend;

import kotlin.jvm.internal.Intrinsics;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner.QrScannerFragment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.maintenance.MaintenanceActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyFragment;
import com.journeyapps.barcodescanner.BarcodeView;

import kotlin.Unit;

import crash.NativeComponent;
import crash.NativeComponentHolder;

import crashreport.ReportEntry;
import crashreport.ReportSender;

import deferred.DeferredValue;
import deferred.ValueProvider;

import encoders.EncodeFailure;

import eventstore.EventStore;
import eventstore.PendingQuery;
import eventstore.PendingUpdate;
import eventstore.SchemaUpgrade;

import kotlin.jvm.functions.Function0;

import jsonencoding.JsonEncoder;

import logging.Logger;

import payment.model.EstimateState;
import payment.model.PaymentErrors;
import payment.model.PaymentStatus;

import persistence.SQLiteEventStore;

import io.reactivex.functions.Action;

import app.status.ServerStatusMonitor;

import scheduling.WorkInitializer;

import sync.SyncGuard;

import tasks.TaskContinuation;
import tasks.TaskResult;

import transport.Encoding;
import transport.TransportContext;

import transportmodel.LogResponse;
import transportmodel.LogResponseParser;

import ui.support.CommonUtilsKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingCallback implements Action, Observer, SyncGuard.Work, EventStore.Operation, EventStore.Query, DeferredValue.Handler, TaskContinuation {
    // Selects which callback body runs for the stored target.
    public final int kind;
    /**
     * The object the chosen callback acts on. Its runtime type matches the constructor that set
     * kind, and every method casts it back without checking.
     */
    public final Object target;

    /**
     * Kind 0: run() invokes this function with no argument.
     */
    public DispatchingCallback(Function0 success) {
        this.kind = 0;
        this.target = success;
    }

    /**
     * Kind 7: run() takes this path for every kind other than 0.
     */
    public DispatchingCallback(ServerStatusMonitor viewModel) {
        this.kind = 7;
        this.target = viewModel;
    }

    /**
     * Kind 1: onChanged() handles this kind in its last branch, after all other kinds are ruled
     * out.
     */
    public DispatchingCallback(BaseFlashbarActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    /**
     * Kind 2: onChanged() maps payment statuses to screen launches from this fragment's activity.
     */
    public DispatchingCallback(BaseFragment baseFragment) {
        this.kind = 2;
        this.target = baseFragment;
    }

    public DispatchingCallback(AuthActivity authActivity) {
        this.kind = 3;
        this.target = authActivity;
    }

    public DispatchingCallback(QrScannerFragment qrScannerFragment) {
        this.kind = 4;
        this.target = qrScannerFragment;
    }

    public DispatchingCallback(MainActivity mainActivity) {
        this.kind = 5;
        this.target = mainActivity;
    }

    public DispatchingCallback(MaintenanceActivity maintenanceActivity) {
        this.kind = 6;
        this.target = maintenanceActivity;
    }

    /**
     * Kind 8: onChanged() falls back to this target for any kind other than 1 through 6.
     */
    public DispatchingCallback(BillCurrencyFragment billCurrencyFragment) {
        this.kind = 8;
        this.target = billCurrencyFragment;
    }

    /**
     * Kind 9: apply() sends the request over HTTP. Every other kind in apply() is treated as the
     * map-folding case.
     */
    public DispatchingCallback(CctBackend backend) {
        this.kind = 9;
        this.target = backend;
    }

    /**
     * Kinds 10 and 11 make execute() return the result of the pending query or update.
     */
    public DispatchingCallback(PendingQuery pendingQuery) {
        this.kind = 10;
        this.target = pendingQuery;
    }

    public DispatchingCallback(PendingUpdate pendingUpdate) {
        this.kind = 11;
        this.target = pendingUpdate;
    }

    /**
     * Kind 12: execute() falls through to this case for any kind other than 10 and 11.
     */
    public DispatchingCallback(WorkInitializer workInitializer) {
        this.kind = 12;
        this.target = workInitializer;
    }

    public DispatchingCallback(SchemaUpgrade schemaUpgrade) {
        this.kind = 13;
        this.target = schemaUpgrade;
    }

    public DispatchingCallback(SQLiteDatabase database) {
        this.kind = 14;
        this.target = database;
    }

    /**
     * Kind 15: apply() fills this map from cursor rows, keyed by event id, and mutates it in
     * place.
     */
    public DispatchingCallback(Map map) {
        this.kind = 15;
        this.target = map;
    }

    /**
     * Kind 16: handle() casts the target to this type whatever the kind.
     */
    public DispatchingCallback(NativeComponentHolder holder) {
        this.kind = 16;
        this.target = holder;
    }

    /**
     * Kind 17: then() logs the outcome and deletes the report file on success.
     */
    public DispatchingCallback(ReportSender reportSender) {
        this.kind = 17;
        this.target = reportSender;
    }

    /**
     * Kind 18: then() counts this latch down for any kind other than 17, once per completed task.
     */
    public DispatchingCallback(CountDownLatch countDownLatch) {
        this.kind = 18;
        this.target = countDownLatch;
    }

    /**
     * Called once the deferred component is ready; stores the provider's value in the holder's
     * component slot. The debug line is written only when that log tag is enabled at DEBUG level.
     */
    @Override
    public final void handle(ValueProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.component.set((NativeComponent) provider.get());
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        if (kind == 10) {
            return ((PendingQuery) this.target).query();
        }
        if (kind == 11) {
            return ((PendingUpdate) this.target).update();
        }
        WorkInitializer initializer = (WorkInitializer) this.target;
        // Each context loaded from the store goes to the scheduler with the argument 1. An empty
        // result schedules nothing and still returns null.
        for (TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    /**
     * The outer try rethrows any Throwable, checked or not, through sneakyThrow, so callers see
     * the original exception rather than a wrapper.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            int kind = this.kind;
            if (kind != 9) {
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // Each row gives an event id in column 0 and two strings in columns 1 and 2. Rows
                // sharing an id go into one set, created the first time that id appears. Example:
                // rows (5,"a","x"), (5,"b","y") and (7,"a","x") leave a two-entry set under 5 and
                // a one-entry set under 7.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    Set entries = (Set) map.get(Long.valueOf(eventId));
                    if (entries == null) {
                        entries = new HashSet();
                        map.put(Long.valueOf(eventId), entries);
                    }
                    entries.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                }
                // The result is carried by the mutated map, not by the return value.
                return null;
            }
            CctBackend backend = (CctBackend) this.target;
            CctBackend.Request request = (CctBackend.Request) obj;
            CommonUtilsKt.logDebug("CctTransportBackend", "Making request to: %s", request.url);
            // The connect timeout is fixed at 30000 ms while the read timeout comes from the
            // backend. Redirects are not followed, so 301, 302 and 307 reach the caller along with
            // their Location target.
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
            // The body goes out as gzip-compressed JSON and a gzip reply is accepted. The API key
            // header is added only when the request carries a key.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                // Writes the encoded body through gzip. Closing the gzip stream writes its trailer
                // before the connection's stream is closed. On failure each stream is still
                // closed, and any close error is attached to the first as suppressed.
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        ((JsonEncoder) backend.encoder).encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (Throwable th) {
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    gzipOutputStream.close();
                } catch (Throwable th) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e) {
                CommonUtilsKt.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new CctBackend.Response(500, null, 0L);
            } catch (EncodeFailure | IOException e) {
                CommonUtilsKt.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new CctBackend.Response(400, null, 0L);
            }
            // The status and headers are read only after the body is fully written and its streams
            // closed.
            int responseCode = httpURLConnection.getResponseCode();
            CommonUtilsKt.logInfo("CctTransportBackend", "Status Code: " + responseCode);
            CommonUtilsKt.logInfo("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
            CommonUtilsKt.logInfo("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
            // A redirect returns the Location header as the new URL with zero wait. If the header
            // is missing or malformed, new URL throws and the exception escapes through the outer
            // catch.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                String headerField = httpURLConnection.getHeaderField("Location");
                return new CctBackend.Response(responseCode, new URL(headerField), 0L);
            }
            // Any other non-200 code is returned as is, without reading the body.
            if (responseCode != 200) {
                return new CctBackend.Response(responseCode, null, 0L);
            }
            CctBackend.Response response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // Only a reply that declares gzip encoding is unwrapped. Otherwise the raw stream
                // is parsed directly.
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // The parsed wait value becomes the response's third field. For example, a
                    // parsed 60000 gives Response(200, null, 60000).
                    long nextRequestWaitMillis = ((LogResponse) LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                    response = new CctBackend.Response(responseCode, null, nextRequestWaitMillis);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            }
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 17 turns the task outcome into a Boolean: true after a successful enqueue, false when
     * the task failed. Every other kind only counts the latch down and returns null, whether or
     * not the task succeeded.
     */
    @Override
    public final Object then(TaskResult task) {
        int kind = this.kind;
        if (kind == 17) {
            boolean enqueued = true;
            if (task.isSuccessful()) {
                ReportEntry report = (ReportEntry) task.getResult();
                Logger logger = Logger.DEFAULT;
                StringBuilder enqueuedMessage = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
                enqueuedMessage.append(report.getSessionId());
                logger.debug(enqueuedMessage.toString());
                File reportFile = report.getFile();
                // A failed delete is only logged as a warning. The file stays on disk, but the
                // result is still true.
                if (!reportFile.delete()) {
                    StringBuilder failedMessage = new StringBuilder("Crashlytics could not delete report file: ");
                    failedMessage.append(reportFile.getPath());
                    logger.warn(failedMessage.toString());
                } else {
                    StringBuilder deletedMessage = new StringBuilder("Deleted report file: ");
                    deletedMessage.append(reportFile.getPath());
                    logger.debug(deletedMessage.toString());
                }
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                enqueued = false;
            }
            return Boolean.valueOf(enqueued);
        }
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Kind 1 is handled last. Inside the else branch, kinds 2 to 6 have explicit cases, and any
     * other kind passes the value as an estimate state to the bill-currency fragment.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind != 1) {
            if (kind == 2) {
                BaseFragment baseFragment = (BaseFragment) this.target;
                PaymentStatus paymentStatus = (PaymentStatus) obj;
                // Ready launches the maintenance screen and Idle starts the auth screen with an
                // error. Any other status is ignored.
                if (Intrinsics.areEqual(paymentStatus, PaymentStatus.Ready.INSTANCE)) {
                    MaintenanceActivity.launchFrom(baseFragment.requireActivity());
                    return;
                } else {
                    if (Intrinsics.areEqual(paymentStatus, PaymentStatus.Idle.INSTANCE)) {
                        AuthActivity.startWithError(baseFragment.requireActivity());
                        return;
                    }
                    return;
                }
            }
            if (kind == 3) {
                AuthActivity authActivity = (AuthActivity) this.target;
                SnackBarRequest snackBarRequest = (SnackBarRequest) obj;
                // Shows each snack-bar request, with a callback built around this activity.
                authActivity.showFlashbar(snackBarRequest, new SessionExpiredCallback(authActivity));
                return;
            }
            if (kind == 4) {
                QrScannerFragment qrScannerFragment = (QrScannerFragment) this.target;
                EstimateState estimateState = (EstimateState) obj;
                // Success stops decoding and replaces the current activity with the main screen
                // using a fade. If the fragment has no activity, nothing more happens.
                if (estimateState instanceof EstimateState.EstimateSuccess) {
                    View view = qrScannerFragment.rootView;
                    BarcodeView barcodeView = (BarcodeView) (view == null ? null : view.findViewById(R.id.scanner));
                    barcodeView.stopDecoding();
                    Activity activity = qrScannerFragment.getActivity();
                    if (activity != null) {
                        Intent intent2 = new Intent(qrScannerFragment.requireContext(), MainActivity.class);
                        activity.startActivity(intent2);
                        activity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
                        activity.finish();
                        return;
                    }
                    return;
                }
                // An error hides the progress view and picks a message by cause: wrong QR data,
                // auth, or connection for anything else. It posts that message as an error snack
                // bar through the auth view model, then hands a reset state to emitDelayedResult,
                // which the reset case below turns into a new scan.
                if (estimateState instanceof EstimateState.EstimateError) {
                    View view2 = qrScannerFragment.rootView;
                    View progressContainer = view2 == null ? null : view2.findViewById(R.id.progressContainer);
                    CommonUtilsKt.setViewVisible(progressContainer, false);
                    String message = qrScannerFragment.getString(((EstimateState.EstimateError) estimateState).throwable instanceof PaymentErrors.Estimate.WrongQrDataException ? R.string.wrong_qr_data : ((EstimateState.EstimateError) estimateState).throwable instanceof PaymentErrors.Estimate.AuthException ? R.string.auth_error : R.string.connection_error);
                    BaseViewModel viewModel = (AuthViewModel) qrScannerFragment.authViewModel.getValue();
                    SnackBarRequest snackBarRequest2 = new SnackBarRequest(message, SnackBarType.ERROR, null, 4);
                    viewModel.snackBarRequests.postValue(snackBarRequest2);
                    ((j2.QrScannerViewModel) qrScannerFragment.viewModel.getValue()).emitDelayedResult(EstimateState.EstimateReset.INSTANCE);
                    return;
                }
                // Loading shows the progress view and reset restarts scanning. Any other state
                // does nothing.
                if (!Intrinsics.areEqual(estimateState, EstimateState.EstimateLoading.INSTANCE)) {
                    if (Intrinsics.areEqual(estimateState, EstimateState.EstimateReset.INSTANCE)) {
                        qrScannerFragment.startScanning();
                        return;
                    }
                    return;
                }
                View view3 = qrScannerFragment.rootView;
                View progressContainer2 = view3 != null ? view3.findViewById(R.id.progressContainer) : null;
                CommonUtilsKt.setViewVisible(progressContainer2, true);
                return;
            }
            if (kind == 5) {
                MainActivity mainActivity = (MainActivity) this.target;
                SnackBarRequest snackBarRequest3 = (SnackBarRequest) obj;
                mainActivity.showFlashbar(snackBarRequest3, null);
                return;
            }
            if (kind == 6) {
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) this.target;
                Unit unit = (Unit) obj;
                // Each event leaves maintenance for the auth screen with a fade and finishes this
                // activity. The event value itself is not read.
                maintenanceActivity.startActivity(new Intent(maintenanceActivity, AuthActivity.class));
                maintenanceActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
                maintenanceActivity.finish();
                return;
            }
            BillCurrencyFragment billCurrencyFragment = (BillCurrencyFragment) this.target;
            EstimateState estimateState2 = (EstimateState) obj;
            billCurrencyFragment.renderState(estimateState2);
            return;
        }
        BaseFlashbarActivity baseActivity = (BaseFlashbarActivity) this.target;
        PaymentStatus paymentStatus2 = (PaymentStatus) obj;
        // The three flags start the target in a fresh task and clear the old one, so Back does not
        // return here. Ready goes to maintenance, Idle goes to auth with the authError extra set,
        // and other statuses change nothing.
        if (Intrinsics.areEqual(paymentStatus2, PaymentStatus.Ready.INSTANCE)) {
            Intent intent3 = new Intent(baseActivity, MaintenanceActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseActivity.startActivity(intent3);
            baseActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
            baseActivity.finish();
            return;
        }
        if (Intrinsics.areEqual(paymentStatus2, PaymentStatus.Idle.INSTANCE)) {
            Intent intent4 = new Intent(baseActivity, AuthActivity.class);
            intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent4.putExtra("authError", true);
            baseActivity.startActivity(intent4);
            baseActivity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
            baseActivity.finish();
        }
    }

    @Override
    public final void run() {
        // Kind 0 invokes the stored function. Any other kind is treated as the status monitor
        // case.
        int kind = this.kind;
        if (kind != 0) {
            ServerStatusMonitor refreshViewModel = (ServerStatusMonitor) this.target;
            // The server answered "ok": the maintenance screen is told it may leave.
            refreshViewModel.statusSubject.postValue(Unit.INSTANCE);
            return;
        }
        Function0 success = (Function0) this.target;
        success.invoke();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked at run time and the
        // original throwable propagates. The declared RuntimeException return lets callers write
        // throw sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
