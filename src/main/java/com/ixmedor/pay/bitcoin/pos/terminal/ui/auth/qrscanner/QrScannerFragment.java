/*
 * Shows a camera preview that decodes only QR codes and passes the decoded text to a parse use
 * case held by the scanner view model. The constructor sets up two lazily resolved view models:
 * one kept in this fragment's store and one in the activity's store. onViewCreated wires the
 * toolbar, title, decoder and viewfinder, then observes the view model's scanner result. onStart
 * arms one decode, and onResume and onPause resume and pause the camera. Parsing runs in a Single
 * whose success and failure each go to a ScanResultConsumer built on the view model.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.ui.auth.AuthViewModel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.ViewfinderView;

import app.common.DispatchingCallback;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import db.ViewModelResolver;

import app.qr.ParseQrCodeUseCase;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;

import androidx.navigation.ui.NavigationUI;

import j2.QrScannerViewModel;
import qrscan.ScanResultConsumer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import data.repository.DataLoadTask;

/**
 * Fragment displaying scanner view.
 */
public final class QrScannerFragment extends BaseFragment {

    /**
     * Resolved on the first getValue through ScannerViewModelResolver. LazyThreadSafetyMode.NONE
     * takes no lock, so that first read must not happen on two threads at once.
     */
    public final Lazy viewModel;
    public final Lazy authViewModel;

    public QrScannerFragment() {
        super(R.layout.fragment_qr_scanner, R.id.activityAuthNavHost);
        // Built over this fragment, so the scanner view model lives in the fragment's own
        // ViewModelStore rather than the activity's.
        StoreViewModelFactory storeFactory = new StoreViewModelFactory(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScannerViewModelResolver(this, null, storeFactory, null));

        // Shared view model scoped to the hosting activity
        final class AuthViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = QrScannerFragment.this.requireActivity();
                StoreViewModelFactory storeProducer = new StoreViewModelFactory(activity);
                return (AuthViewModel) ViewModelResolver.resolve(activity, null,
                        Reflection.getOrCreateKotlinClass(AuthViewModel.class), storeProducer, null);
            }

            public AuthViewModelProducer() {
                super(0);
            }
        }
        // Uses the default synchronized lazy. Its producer calls requireActivity, so the first
        // read must happen while the fragment is attached.
        this.authViewModel = LazyKt.lazy(new AuthViewModelProducer());
    }

    @Override
    public void onPause() {
        // Relies on the view still existing. If getView() is null, the cast yields null and
        // pause() throws.
        View root = this.getView();
        ((BarcodeView) (root == null ? null : root.findViewById(R.id.scanner))).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the camera preview
        final class ResumeScanner extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View root = QrScannerFragment.this.getView();
                ((BarcodeView) (root == null ? null : root.findViewById(R.id.scanner))).resume();
                return Unit.INSTANCE;
            }

            public ResumeScanner() {
                super(0);
            }
        }
        // The resume is handed to runWithPermission as a Function0 rather than called directly.
        // ResumeScanner returns Unit because a Function0 must return a value.
        runWithPermission(new ResumeScanner());
    }

    @Override
    public void onStart() {
        super.onStart();
        // decodeSingle delivers at most one result per call, so each onStart arms one scan. After
        // a result, nothing here arms another until the next onStart.
        startScanning();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View toolbarRoot = this.getView();
        NavigationUI.setupWithNavController(
                (Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)),
                getNavigator().navController);
        View titleRoot = this.getView();
        ((TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle)))
                .setText(R.string.scan_qr_code);
        // Limiting the decoder to BarcodeFormat.QR_CODE means other barcode types in view are
        // never reported to the callback.
        View scannerRoot = this.getView();
        ((BarcodeView) (scannerRoot == null ? null : scannerRoot.findViewById(R.id.scanner)))
                .setDecoderFactory(
                        new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        View viewfinderRoot = this.getView();
        ViewfinderView viewfinder = (ViewfinderView) (viewfinderRoot == null ? null
                : viewfinderRoot.findViewById(R.id.viewfinder));
        View previewRoot = this.getView();
        // The viewfinder draws its overlay over the scanner's preview. Scanner results are
        // observed with the view lifecycle owner, so delivery to DispatchingCallback follows the
        // view's lifetime rather than the fragment's.
        viewfinder.setCameraPreview((CameraPreview) (previewRoot != null
                ? previewRoot.findViewById(R.id.scanner) : null));
        ((QrScannerViewModel) this.viewModel.getValue())
                .getScannerResult()
                .observe(getViewLifecycleOwner(),
                        new DispatchingCallback(this));
    }

    public final void startScanning() {
        View root = this.getView();
        ((BarcodeView) (root == null ? null : root.findViewById(R.id.scanner)))
                .decodeSingle(new BarcodeCallback() {

                    @Override
                    public void barcodeResult(final BarcodeResult result) {
                        // A null result or null text returns without parsing, and no new decode is
                        // started here.
                        if (result == null) return;
                        final String text = result.getText();
                        if (text == null) return;
                        QrScannerViewModel qrScannerViewModel =
                                (QrScannerViewModel) QrScannerFragment.this.viewModel.getValue();
                        Objects.requireNonNull(qrScannerViewModel);
                        Intrinsics.checkNotNullParameter(text, "text");
                        ParseQrCodeUseCase parseQrCodeUseCase = qrScannerViewModel.getParseQrCodeUseCase();

                        Objects.requireNonNull(parseQrCodeUseCase);
                        Intrinsics.checkNotNullParameter(text, "text");

                        // Parse the scanned text and hand the outcome to the view model
                        DataLoadTask task = new DataLoadTask(parseQrCodeUseCase, text);
                        // With no subscribeOn, fromCallable runs DataLoadTask on the subscribing
                        // thread, here the barcode callback's. Consumer index 0 receives the
                        // success value and index 1 the error, and the Disposable goes to the view
                        // model's addDisposable.
                        qrScannerViewModel.addDisposable(Single.fromCallable(task)
                                .subscribe(new ScanResultConsumer(qrScannerViewModel, 0),
                                        new ScanResultConsumer(qrScannerViewModel, 1)));
                    }

                    // Candidate points are ignored; only the final decoded text is used.
                    @Override
                    public void possibleResultPoints(List<ResultPoint> list) {
                    }
                });
    }
}
