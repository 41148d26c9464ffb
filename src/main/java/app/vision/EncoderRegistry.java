/*
 * Supplies the encoder registrations for a large set of message classes and a pass-through
 * transformer for byte payloads. registerEncoders changes the given EncoderConfig in place and
 * returns nothing, so it has to run before that config is used to encode any of these classes.
 * Both static instances come from the same class, which has no fields.
 */
package app.vision;

import com.google.firebase.encoders.config.EncoderConfig;
import app.transform.PayloadTransformer;

public final class EncoderRegistry implements PayloadTransformer {
    /**
     * Having no state, ENCODER and BYTE_ENCODER give identical results from transform and
     * registerEncoders.
     */
    public static final EncoderRegistry ENCODER = new EncoderRegistry();
    public static final EncoderRegistry BYTE_ENCODER = new EncoderRegistry();

    @Override
    public Object transform(Object byteArray) {
        // Returns the same array object, cast only. An argument that is not a byte[] throws
        // ClassCastException, and null comes back as null.
        return (byte[]) byteArray;
    }

    /**
     * Makes 108 registerEncoder calls, each pairing a message class with the INSTANCE field of its
     * encoder class. The order of the calls is as listed, and calling the method twice on one
     * config repeats every call.
     */
    public void registerEncoders(EncoderConfig builder) {
        builder.registerEncoder(EventEntry.class, EventEntryEncoder.INSTANCE);
        builder.registerEncoder(EventDetail.class, EventDetailEncoder.INSTANCE);
        builder.registerEncoder(EventSummary.class, EventSummaryEncoder.INSTANCE);
        builder.registerEncoder(EventPart.class, EventPartEncoder.INSTANCE);
        builder.registerEncoder(EventBlock.class, EventBlockEncoder.INSTANCE);
        builder.registerEncoder(EventInfo.class, EventInfoEncoder.INSTANCE);
        builder.registerEncoder(EventData.class, EventDataEncoder.INSTANCE);
        builder.registerEncoder(EventPayload.class, EventPayloadEncoder.INSTANCE);
        builder.registerEncoder(EventSection.class, EventSectionEncoder.INSTANCE);
        builder.registerEncoder(EventItem.class, EventItemEncoder.INSTANCE);
        builder.registerEncoder(MetricEntry.class, MetricEntryEncoder.INSTANCE);
        builder.registerEncoder(MetricDetail.class, MetricDetailEncoder.INSTANCE);
        builder.registerEncoder(MetricSummary.class, MetricSummaryEncoder.INSTANCE);
        builder.registerEncoder(MetricPart.class, MetricPartEncoder.INSTANCE);
        // DetectionKey instances reaching this config are written by DetectionKeyEncoder.
        builder.registerEncoder(DetectionKey.class, DetectionKeyEncoder.INSTANCE);
        builder.registerEncoder(MetricBlock.class, MetricBlockEncoder.INSTANCE);
        builder.registerEncoder(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        builder.registerEncoder(MetricData.class, MetricDataEncoder.INSTANCE);
        builder.registerEncoder(MetricPayload.class, MetricPayloadEncoder.INSTANCE);
        builder.registerEncoder(MetricSection.class, MetricSectionEncoder.INSTANCE);
        builder.registerEncoder(MetricItem.class, MetricItemEncoder.INSTANCE);
        builder.registerEncoder(SessionEntry.class, SessionEntryEncoder.INSTANCE);
        builder.registerEncoder(SessionDetail.class, SessionDetailEncoder.INSTANCE);
        builder.registerEncoder(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
        builder.registerEncoder(SessionPart.class, SessionPartEncoder.INSTANCE);
        builder.registerEncoder(SessionBlock.class, SessionBlockEncoder.INSTANCE);
        builder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.registerEncoder(SessionData.class, SessionDataEncoder.INSTANCE);
        builder.registerEncoder(SessionPayload.class, SessionPayloadEncoder.INSTANCE);
        // InferenceCommonLogEvent goes to InferenceCommonLogEventEncoder, whose field descriptors
        // are built once when that class is initialized.
        builder.registerEncoder(InferenceCommonLogEvent.class, InferenceCommonLogEventEncoder.INSTANCE);
        builder.registerEncoder(SessionSection.class, SessionSectionEncoder.INSTANCE);
        builder.registerEncoder(SessionItem.class, SessionItemEncoder.INSTANCE);
        builder.registerEncoder(UsageEntry.class, UsageEntryEncoder.INSTANCE);
        builder.registerEncoder(UsageDetail.class, UsageDetailEncoder.INSTANCE);
        builder.registerEncoder(UsageSummary.class, UsageSummaryEncoder.INSTANCE);
        builder.registerEncoder(UsagePart.class, UsagePartEncoder.INSTANCE);
        builder.registerEncoder(UsageBlock.class, UsageBlockEncoder.INSTANCE);
        builder.registerEncoder(UsageInfo.class, UsageInfoEncoder.INSTANCE);
        builder.registerEncoder(UsageData.class, UsageDataEncoder.INSTANCE);
        builder.registerEncoder(UsagePayload.class, UsagePayloadEncoder.INSTANCE);
        builder.registerEncoder(UsageSection.class, UsageSectionEncoder.INSTANCE);
        builder.registerEncoder(UsageItem.class, UsageItemEncoder.INSTANCE);
        builder.registerEncoder(TraceEntry.class, TraceEntryEncoder.INSTANCE);
        builder.registerEncoder(TraceDetail.class, TraceDetailEncoder.INSTANCE);
        builder.registerEncoder(TraceSummary.class, TraceSummaryEncoder.INSTANCE);
        builder.registerEncoder(TracePart.class, TracePartEncoder.INSTANCE);
        builder.registerEncoder(TraceBlock.class, TraceBlockEncoder.INSTANCE);
        builder.registerEncoder(TraceInfo.class, TraceInfoEncoder.INSTANCE);
        builder.registerEncoder(TraceData.class, TraceDataEncoder.INSTANCE);
        builder.registerEncoder(TracePayload.class, TracePayloadEncoder.INSTANCE);
        builder.registerEncoder(TraceSection.class, TraceSectionEncoder.INSTANCE);
        builder.registerEncoder(TraceItem.class, TraceItemEncoder.INSTANCE);
        builder.registerEncoder(StatEntry.class, StatEntryEncoder.INSTANCE);
        builder.registerEncoder(StatDetail.class, StatDetailEncoder.INSTANCE);
        builder.registerEncoder(StatSummary.class, StatSummaryEncoder.INSTANCE);
        builder.registerEncoder(StatPart.class, StatPartEncoder.INSTANCE);
        builder.registerEncoder(StatBlock.class, StatBlockEncoder.INSTANCE);
        builder.registerEncoder(StatInfo.class, StatInfoEncoder.INSTANCE);
        builder.registerEncoder(StatData.class, StatDataEncoder.INSTANCE);
        builder.registerEncoder(StatPayload.class, StatPayloadEncoder.INSTANCE);
        // The Save classes sit among the Stat and Feature groups. Each is still paired with its
        // own encoder, so where it appears in the list does not change which encoder it gets.
        builder.registerEncoder(SaveOptions.class, SaveOptionsEncoder.INSTANCE);
        builder.registerEncoder(SaveResult.class, SaveResultEncoder.INSTANCE);
        builder.registerEncoder(StatSection.class, StatSectionEncoder.INSTANCE);
        builder.registerEncoder(StatItem.class, StatItemEncoder.INSTANCE);
        builder.registerEncoder(StatusEntry.class, StatusEntryEncoder.INSTANCE);
        builder.registerEncoder(StatusDetail.class, StatusDetailEncoder.INSTANCE);
        builder.registerEncoder(StatusSummary.class, StatusSummaryEncoder.INSTANCE);
        builder.registerEncoder(StatusPart.class, StatusPartEncoder.INSTANCE);
        builder.registerEncoder(StatusBlock.class, StatusBlockEncoder.INSTANCE);
        builder.registerEncoder(StatusInfo.class, StatusInfoEncoder.INSTANCE);
        builder.registerEncoder(StatusData.class, StatusDataEncoder.INSTANCE);
        builder.registerEncoder(StatusPayload.class, StatusPayloadEncoder.INSTANCE);
        builder.registerEncoder(StatusSection.class, StatusSectionEncoder.INSTANCE);
        builder.registerEncoder(StatusItem.class, StatusItemEncoder.INSTANCE);
        builder.registerEncoder(TimingEntry.class, TimingEntryEncoder.INSTANCE);
        builder.registerEncoder(TimingDetail.class, TimingDetailEncoder.INSTANCE);
        builder.registerEncoder(TimingSummary.class, TimingSummaryEncoder.INSTANCE);
        builder.registerEncoder(TimingPart.class, TimingPartEncoder.INSTANCE);
        builder.registerEncoder(TimingBlock.class, TimingBlockEncoder.INSTANCE);
        builder.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        builder.registerEncoder(TimingData.class, TimingDataEncoder.INSTANCE);
        builder.registerEncoder(TimingPayload.class, TimingPayloadEncoder.INSTANCE);
        builder.registerEncoder(TimingSection.class, TimingSectionEncoder.INSTANCE);
        builder.registerEncoder(TimingItem.class, TimingItemEncoder.INSTANCE);
        builder.registerEncoder(ConfigEntry.class, ConfigEntryEncoder.INSTANCE);
        builder.registerEncoder(ConfigDetail.class, ConfigDetailEncoder.INSTANCE);
        builder.registerEncoder(ConfigSummary.class, ConfigSummaryEncoder.INSTANCE);
        builder.registerEncoder(ConfigPart.class, ConfigPartEncoder.INSTANCE);
        builder.registerEncoder(ConfigBlock.class, ConfigBlockEncoder.INSTANCE);
        builder.registerEncoder(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
        builder.registerEncoder(ConfigData.class, ConfigDataEncoder.INSTANCE);
        builder.registerEncoder(ConfigPayload.class, ConfigPayloadEncoder.INSTANCE);
        builder.registerEncoder(ConfigSection.class, ConfigSectionEncoder.INSTANCE);
        builder.registerEncoder(ConfigItem.class, ConfigItemEncoder.INSTANCE);
        builder.registerEncoder(FeatureEntry.class, FeatureEntryEncoder.INSTANCE);
        builder.registerEncoder(FeatureDetail.class, FeatureDetailEncoder.INSTANCE);
        builder.registerEncoder(FeatureSummary.class, FeatureSummaryEncoder.INSTANCE);
        builder.registerEncoder(FeaturePart.class, FeaturePartEncoder.INSTANCE);
        builder.registerEncoder(FeatureBlock.class, FeatureBlockEncoder.INSTANCE);
        builder.registerEncoder(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        builder.registerEncoder(SaveSuccess.class, SaveSuccessEncoder.INSTANCE);
        builder.registerEncoder(FeatureData.class, FeatureDataEncoder.INSTANCE);
        builder.registerEncoder(FeaturePayload.class, FeaturePayloadEncoder.INSTANCE);
        builder.registerEncoder(FeatureSection.class, FeatureSectionEncoder.INSTANCE);
        builder.registerEncoder(FeatureItem.class, FeatureItemEncoder.INSTANCE);
        builder.registerEncoder(RuntimeEntry.class, RuntimeEntryEncoder.INSTANCE);
        builder.registerEncoder(RuntimeDetail.class, RuntimeDetailEncoder.INSTANCE);
        builder.registerEncoder(RuntimeSummary.class, RuntimeSummaryEncoder.INSTANCE);
    }
}
