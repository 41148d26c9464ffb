// Stand-in for ML Kit selfie segmentation's SegmenterImpl (not served by any registry): the segmenter detector,
// running its client's task on the executor.
package com.google.mlkit.vision.segmentation.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.segmentation.SegmentationMask;

import java.util.concurrent.Executor;

import app.segmentation.client.SegmenterClient;

public class SegmenterImpl extends MobileVisionBase<SegmentationMask> {
    public SegmenterImpl(SegmenterClient client, Executor executor) {
        super(client, executor);
    }
}
