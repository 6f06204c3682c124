// Stands in for ML Kit barcode-scanning BarcodeScannerImpl (not served): finds only the barcodes a test hands to setTestResults.
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeScannerImpl {
    private static volatile List<Barcode> testResults = Collections.emptyList();

    /** For tests: the barcodes every later scan finds. */
    public static void setTestResults(List<Barcode> barcodes) {
        testResults = new ArrayList<>(barcodes);
    }

    public Task<List<Barcode>> process(InputImage image) {
        // The image is never read; each scan gets a copy of the test results.
        return Tasks.forResult(new ArrayList<>(testResults));
    }

    /** Holds nothing to release. */
    public void close() {
    }
}
