// The name TypedHolder uses for datatransport's scheduler config value.
package g4

typealias c_2 = com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue
