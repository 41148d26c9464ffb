/*
 * Pairs each empty telemetry message class with an enum singleton that implements
 * FieldlessEncoder, whose default encode has an empty body. Whichever of these encoders is handed
 * a message, it adds nothing to the ObjectEncoderContext and reads nothing from the message, so
 * encoding such a message yields no fields at all. The classes hold no state, the enums share
 * none, and no call order matters. All types here are package-private, so only code in app.vision
 * can name them.
 */
package app.vision;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder that writes no field. The ML Kit telemetry messages that EncoderRegistry registers are only
 * referenced as classes and carry none; each has its singleton encoder below (one file keeps them small).
 * DetectionKey's encoder writes nothing either.
 */
interface FieldlessEncoder extends ObjectEncoder<Object> {
    /**
     * No enum below overrides this, so each of them encodes through this empty body; neither
     * message nor context is touched, so a message of any type, or null, raises nothing here.
     */
    @Override
    default void encode(Object message, ObjectEncoderContext context) {
    }
}

/**
 * Event family: ten field-less classes, each directly followed by its encoder enum, which as a
 * Java enum with the single constant INSTANCE exists exactly once per class loader.
 */
final class EventEntry { }
/**
 * The pattern for every pair below: pass the enum's INSTANCE wherever an ObjectEncoder for the
 * class above it is wanted; the JVM allows no second instance, even through serialization or
 * reflection.
 */
enum EventEntryEncoder implements FieldlessEncoder { INSTANCE }
final class EventDetail { }
/**
 * Pairing is by position and name only; nothing in the code ties an encoder enum to the class
 * above it, so moving a line changes nothing at runtime.
 */
enum EventDetailEncoder implements FieldlessEncoder { INSTANCE }
final class EventSummary { }
enum EventSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class EventPart { }
enum EventPartEncoder implements FieldlessEncoder { INSTANCE }
final class EventBlock { }
enum EventBlockEncoder implements FieldlessEncoder { INSTANCE }
final class EventInfo { }
enum EventInfoEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Adding a field to any of these classes is not enough to send it: its encoder keeps the empty
 * default encode until it overrides encode and adds the field to the context.
 */
final class EventData { }
enum EventDataEncoder implements FieldlessEncoder { INSTANCE }
final class EventPayload { }
enum EventPayloadEncoder implements FieldlessEncoder { INSTANCE }
final class EventSection { }
enum EventSectionEncoder implements FieldlessEncoder { INSTANCE }
final class EventItem { }
enum EventItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Metric family: ten classes and eleven encoder enums, the extra one being DetectionKeyEncoder
 * between MetricPart and MetricBlock.
 */
final class MetricEntry { }
enum MetricEntryEncoder implements FieldlessEncoder { INSTANCE }
final class MetricDetail { }
enum MetricDetailEncoder implements FieldlessEncoder { INSTANCE }
final class MetricSummary { }
enum MetricSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class MetricPart { }
enum MetricPartEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Has no message class beside it; the type it encodes is decided wherever it is registered, since
 * encode accepts any Object.
 */
enum DetectionKeyEncoder implements FieldlessEncoder { INSTANCE }
final class MetricBlock { }
enum MetricBlockEncoder implements FieldlessEncoder { INSTANCE }
final class MetricInfo { }
enum MetricInfoEncoder implements FieldlessEncoder { INSTANCE }
final class MetricData { }
enum MetricDataEncoder implements FieldlessEncoder { INSTANCE }
final class MetricPayload { }
enum MetricPayloadEncoder implements FieldlessEncoder { INSTANCE }
final class MetricSection { }
enum MetricSectionEncoder implements FieldlessEncoder { INSTANCE }
final class MetricItem { }
enum MetricItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Session family: ten classes and ten encoders, with InferenceCommonLogEvent placed among them.
 */
final class SessionEntry { }
enum SessionEntryEncoder implements FieldlessEncoder { INSTANCE }
final class SessionDetail { }
enum SessionDetailEncoder implements FieldlessEncoder { INSTANCE }
final class SessionSummary { }
enum SessionSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class SessionPart { }
enum SessionPartEncoder implements FieldlessEncoder { INSTANCE }
final class SessionBlock { }
enum SessionBlockEncoder implements FieldlessEncoder { INSTANCE }
final class SessionInfo { }
enum SessionInfoEncoder implements FieldlessEncoder { INSTANCE }
final class SessionData { }
enum SessionDataEncoder implements FieldlessEncoder { INSTANCE }
final class SessionPayload { }
enum SessionPayloadEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Unlike its neighbours, this class is not followed by an encoder enum; SessionSectionEncoder
 * below belongs to SessionSection.
 */
final class InferenceCommonLogEvent { }
final class SessionSection { }
enum SessionSectionEncoder implements FieldlessEncoder { INSTANCE }
final class SessionItem { }
enum SessionItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Usage family: ten classes, ten encoders, the same one-to-one pairing.
 */
final class UsageEntry { }
enum UsageEntryEncoder implements FieldlessEncoder { INSTANCE }
final class UsageDetail { }
enum UsageDetailEncoder implements FieldlessEncoder { INSTANCE }
final class UsageSummary { }
enum UsageSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class UsagePart { }
enum UsagePartEncoder implements FieldlessEncoder { INSTANCE }
final class UsageBlock { }
enum UsageBlockEncoder implements FieldlessEncoder { INSTANCE }
final class UsageInfo { }
enum UsageInfoEncoder implements FieldlessEncoder { INSTANCE }
final class UsageData { }
enum UsageDataEncoder implements FieldlessEncoder { INSTANCE }
final class UsagePayload { }
enum UsagePayloadEncoder implements FieldlessEncoder { INSTANCE }
final class UsageSection { }
enum UsageSectionEncoder implements FieldlessEncoder { INSTANCE }
final class UsageItem { }
enum UsageItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Trace family: ten classes, ten encoders.
 */
final class TraceEntry { }
enum TraceEntryEncoder implements FieldlessEncoder { INSTANCE }
final class TraceDetail { }
enum TraceDetailEncoder implements FieldlessEncoder { INSTANCE }
final class TraceSummary { }
enum TraceSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class TracePart { }
enum TracePartEncoder implements FieldlessEncoder { INSTANCE }
final class TraceBlock { }
enum TraceBlockEncoder implements FieldlessEncoder { INSTANCE }
final class TraceInfo { }
enum TraceInfoEncoder implements FieldlessEncoder { INSTANCE }
final class TraceData { }
enum TraceDataEncoder implements FieldlessEncoder { INSTANCE }
final class TracePayload { }
enum TracePayloadEncoder implements FieldlessEncoder { INSTANCE }
final class TraceSection { }
enum TraceSectionEncoder implements FieldlessEncoder { INSTANCE }
final class TraceItem { }
enum TraceItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Stat family: ten Stat classes plus SaveOptions and SaveResult, which sit between StatPayload and
 * StatSection with their own encoders, giving twelve pairs.
 */
final class StatEntry { }
enum StatEntryEncoder implements FieldlessEncoder { INSTANCE }
final class StatDetail { }
enum StatDetailEncoder implements FieldlessEncoder { INSTANCE }
final class StatSummary { }
enum StatSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class StatPart { }
enum StatPartEncoder implements FieldlessEncoder { INSTANCE }
final class StatBlock { }
enum StatBlockEncoder implements FieldlessEncoder { INSTANCE }
final class StatInfo { }
enum StatInfoEncoder implements FieldlessEncoder { INSTANCE }
final class StatData { }
enum StatDataEncoder implements FieldlessEncoder { INSTANCE }
final class StatPayload { }
enum StatPayloadEncoder implements FieldlessEncoder { INSTANCE }
/**
 * SaveOptions and SaveResult keep the same empty-class-plus-encoder shape despite their names;
 * nothing sets them apart from the Stat pairs in behaviour.
 */
final class SaveOptions { }
enum SaveOptionsEncoder implements FieldlessEncoder { INSTANCE }
final class SaveResult { }
enum SaveResultEncoder implements FieldlessEncoder { INSTANCE }
final class StatSection { }
enum StatSectionEncoder implements FieldlessEncoder { INSTANCE }
final class StatItem { }
enum StatItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Status family: ten pairs.
 */
final class StatusEntry { }
enum StatusEntryEncoder implements FieldlessEncoder { INSTANCE }
final class StatusDetail { }
enum StatusDetailEncoder implements FieldlessEncoder { INSTANCE }
final class StatusSummary { }
enum StatusSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class StatusPart { }
enum StatusPartEncoder implements FieldlessEncoder { INSTANCE }
final class StatusBlock { }
enum StatusBlockEncoder implements FieldlessEncoder { INSTANCE }
final class StatusInfo { }
enum StatusInfoEncoder implements FieldlessEncoder { INSTANCE }
final class StatusData { }
enum StatusDataEncoder implements FieldlessEncoder { INSTANCE }
final class StatusPayload { }
enum StatusPayloadEncoder implements FieldlessEncoder { INSTANCE }
final class StatusSection { }
enum StatusSectionEncoder implements FieldlessEncoder { INSTANCE }
final class StatusItem { }
enum StatusItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Timing family: ten pairs.
 */
final class TimingEntry { }
enum TimingEntryEncoder implements FieldlessEncoder { INSTANCE }
final class TimingDetail { }
enum TimingDetailEncoder implements FieldlessEncoder { INSTANCE }
final class TimingSummary { }
enum TimingSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class TimingPart { }
enum TimingPartEncoder implements FieldlessEncoder { INSTANCE }
final class TimingBlock { }
enum TimingBlockEncoder implements FieldlessEncoder { INSTANCE }
final class TimingInfo { }
enum TimingInfoEncoder implements FieldlessEncoder { INSTANCE }
final class TimingData { }
enum TimingDataEncoder implements FieldlessEncoder { INSTANCE }
final class TimingPayload { }
enum TimingPayloadEncoder implements FieldlessEncoder { INSTANCE }
final class TimingSection { }
enum TimingSectionEncoder implements FieldlessEncoder { INSTANCE }
final class TimingItem { }
enum TimingItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Config family: ten pairs.
 */
final class ConfigEntry { }
enum ConfigEntryEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigDetail { }
enum ConfigDetailEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigSummary { }
enum ConfigSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigPart { }
enum ConfigPartEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigBlock { }
enum ConfigBlockEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigInfo { }
enum ConfigInfoEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigData { }
enum ConfigDataEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigPayload { }
enum ConfigPayloadEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigSection { }
enum ConfigSectionEncoder implements FieldlessEncoder { INSTANCE }
final class ConfigItem { }
enum ConfigItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Feature family: ten Feature pairs plus SaveSuccess with its encoder, placed between FeatureInfo
 * and FeatureData.
 */
final class FeatureEntry { }
enum FeatureEntryEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureDetail { }
enum FeatureDetailEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureSummary { }
enum FeatureSummaryEncoder implements FieldlessEncoder { INSTANCE }
final class FeaturePart { }
enum FeaturePartEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureBlock { }
enum FeatureBlockEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureInfo { }
enum FeatureInfoEncoder implements FieldlessEncoder { INSTANCE }
final class SaveSuccess { }
enum SaveSuccessEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureData { }
enum FeatureDataEncoder implements FieldlessEncoder { INSTANCE }
final class FeaturePayload { }
enum FeaturePayloadEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureSection { }
enum FeatureSectionEncoder implements FieldlessEncoder { INSTANCE }
final class FeatureItem { }
enum FeatureItemEncoder implements FieldlessEncoder { INSTANCE }
/**
 * Runtime family: three pairs, Entry, Detail and Summary, ending the file.
 */
final class RuntimeEntry { }
enum RuntimeEntryEncoder implements FieldlessEncoder { INSTANCE }
final class RuntimeDetail { }
enum RuntimeDetailEncoder implements FieldlessEncoder { INSTANCE }
final class RuntimeSummary { }
enum RuntimeSummaryEncoder implements FieldlessEncoder { INSTANCE }
