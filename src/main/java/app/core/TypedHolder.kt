/*
 * Gives one class many unrelated roles by storing role data in three untyped slots, first, second
 * and third, with kind naming which layout a constructor filled. Each method casts the slots to
 * the types it expects, so it works only on an instance built by the matching constructor; any
 * other layout throws ClassCastException or reads unrelated values. Groups of methods share a
 * layout: Room reads and writes of SystemIdInfo rows, image type detection and bitmap decoding
 * from a byte buffer, stream or file descriptor, a pooled acquire and release, view-model lookup,
 * lifecycle event posting, transport builders, layout measurement and toolbar navigation handling.
 */
package app.core

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.util.Pools
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.solver.PriorityGoalRow
import app.solver.SolverVariable

import b6.l8_2

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.gms.internal.ads.ai0
import com.google.android.gms.internal.ads.ec0
import com.google.android.gms.internal.ads.wi

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

import s4.x2_2
import s4.y1_2

/**
 * Implements many unrelated interfaces at once; every override reads the slots under one layout,
 * so only the constructor that set that layout makes the override usable.
 */
@Suppress("UNCHECKED_CAST")
class TypedHolder : d_2, ActionBarDrawerToggle.Delegate, u0.g_2, CancellationSignal.OnCancelListener, SupportSQLiteOpenHelper.Factory, r2.a_2, ResourceTranscoder<Drawable, ByteArray>, Pools.Pool<Any>, z4.c_2, j6.c_2, Cloneable {

    /**
     * Set by every constructor, for example 0 for a toolbar, 2 for a location manager, 11 for a
     * Room database, 14 for an input stream and 15 for a file descriptor; clone, decodeBitmap,
     * getImageType and toString branch on it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Together with second and third, holds whatever the chosen constructor stored; each method
     * documents by its casts which types it needs here.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    companion object {
        @JvmField
        var instance: TypedHolder? = null
    }

    /**
     * Fills defaults by kind: 28 gets two empty b_2 entries and an empty list, 22 gets the three
     * lists that insertSorted needs, 20 gets a bare Any, which suits setVideoController because it
     * locks on first, 18 and 19 leave every slot null, and any other kind gets two empty lists.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                first = com.google.android.gms.internal.measurement.b_2("", 0, null)
                second = com.google.android.gms.internal.measurement.b_2("", 0, null)
                third = ArrayList<Any?>()
            }
            22 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            20 -> {
                first = Any()
            }
            18, 19 -> {
            }
            else -> {
                // These lists reject add, so insertSorted needs an instance of kind 22 instead.
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * A null id binds SQL NULL. The statement is taken from the shared statement in third and
     * handed back in finally, so it returns to Room even when the update throws.
     */
    fun removeByWorkSpecId(workSpecId: String?) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val statement = (third as SharedSQLiteStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (first as RoomDatabase).beginTransaction()
        try {
            // setTransactionSuccessful is reached only when the delete returns, so an exception
            // leaves the transaction unmarked and endTransaction rolls it back.
            statement.executeUpdateDelete()
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).endTransaction()
            (third as SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * Builder setter for buildContext: rejects null at once, so a missing name is caught here
     * instead of at build time.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }

    /**
     * Saves b0 and c0, zeroes them around the P and M calls, then restores them with negatives
     * replaced by 0: a saved -5 comes back as 0, a saved 12 as 12. Afterwards the root held in
     * third gets the optimization level and S runs on it.
     */
    fun solveWithDimensions(container: y.e_2, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.b0
        val minHeight = container.c0
        container.b0 = 0
        container.c0 = 0
        container.P(width)
        container.M(height)
        if (minWidth < 0) {
            container.b0 = 0
        } else {
            container.b0 = minWidth
        }
        if (minHeight < 0) {
            container.c0 = 0
        } else {
            container.c0 = minHeight
        }
        // third is the container given to the kind 4 constructor, which may differ from the
        // container argument here.
        val root = third as y.e_2
        root.t0 = optimizationLevel
        root.S()
    }

    // Collects the children whose width or height is a match constraint.
    fun collectMatchConstraintWidgets(container: y.e_2) {
        (first as ArrayList<Any?>).clear()
        // The list in first is cleared before the scan, so each call reflects only the container's
        // current children.
        val size = container.q0.size
        for (i in 0 until size) {
            val widget = container.q0.get(i) as y.d_2
            val dimensionBehaviours = widget.p0
            if (dimensionBehaviours[0] == 3 || dimensionBehaviours[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        // Set only after the scan, whether or not any widget was collected.
        container.s0.a = true
    }

    // Keeps the three parallel lists ordered by the primary, then the secondary value.
    fun insertSorted(name: String?, primary: Double, secondary: Double) {
        // Linear scan for the first entry that sorts after the new pair; ties on both values go
        // after existing entries. With primaries [1.0, 2.0, 2.0] and secondaries [5, 3, 7],
        // inserting (2.0, 4.0) passes index 0 (2 is not below 1) and index 1 (4 is not below 3),
        // then stops at index 2 because 4 < 7. The primary values live in third, the secondary
        // values in second, and the three lists must stay the same length.
        var i = 0
        while (i < (first as List<*>).size) {
            val primaryAt = (third as List<*>)[i] as Double
            val secondaryAt = (second as List<*>)[i] as Double
            if (primary < primaryAt || primaryAt == primary && secondary < secondaryAt) {
                break
            }
            i++
        }
        (first as MutableList<Any?>).add(i, name)
        (third as MutableList<Any?>).add(i, primary)
        (second as MutableList<Any?>).add(i, secondary)
    }

    /**
     * Stores the controller in second under the lock on first. When callbacks already sit in
     * third, they are forwarded to the new controller wrapped in x2_2; the inner lock on the same
     * object is reentrant. A RemoteException is logged and not rethrown.
     */
    fun setVideoController(controller: y1_2?) {
        synchronized(first!!) {
            second = controller
            val callbacks = third as ec0?
            if (callbacks != null) {
                synchronized(first!!) {
                    third = callbacks
                    val current = second as y1_2?
                    if (current != null) {
                        try {
                            current.F1(x2_2(callbacks))
                        } catch (e: RemoteException) {
                            w4.g_2.e("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the delegate helper from the Factory in third first, then wraps it in s1.t_2 along
     * with the name from first, the File from second and the schema version taken from the
     * configuration callback.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return s1.t_2(configuration.context, first as String?, second as File?, configuration.callback.version, (third as SupportSQLiteOpenHelper.Factory).create(configuration))
    }

    /**
     * Sets b().a on w3.b_2 objects before reset and return to the inner pool in third; acquire
     * clears it, so for such objects it is true only between a release and the next acquire of
     * that object. The result is the inner pool's answer.
     */
    override fun release(instance: Any): Boolean {
        if (instance is w3.b_2) {
            instance.b().a = true
        }
        (second as FactoryPools.Resetter<Any>).reset(instance)
        return (third as Pools.Pool<Any>).release(instance)
    }

    /**
     * Ends the animator in first at once; the operation in second appears only in the verbose log
     * line.
     */
    override fun onCancel() {
        (first as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager",
                "Animator from operation " + (second as androidx.fragment.app.z0_2?) + " has been canceled.")
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // For kind 28 the copy is built from a clone of first, so its second is a further clone of
        // that and not of this holder's second. Each entry of third is cloned into the copy's
        // list, so the two holders share no entries.
        when (kind) {
            28 -> {
                val copy = TypedHolder((first as com.google.android.gms.internal.measurement.b_2).clone())
                for (entry in third as List<com.google.android.gms.internal.measurement.b_2>) {
                    (copy.third as MutableList<Any?>).add(entry.clone())
                }
                return copy
            }
            // Only kind 28 supports copying.
            else -> throw CloneNotSupportedException()
        }
    }

    override fun d(): Any? {
        return null
    }

    /**
     * e, g and getDescription read first, third and second as a Uri, a Uri and a ClipDescription,
     * so they need an instance whose slots were filled with those types.
     */
    override fun e(): Uri? {
        return first as Uri?
    }

    override fun f() {
    }

    override fun g(): Uri? {
        return third as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Bitmap drawables go through the bitmap transcoder after wrapping with the pool in first;
     * other drawables of type GifDrawable go to the third transcoder as is; anything else gives null.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        // BitmapResource.obtain returns null for a null bitmap; the !! below then turns that into
        // a NullPointerException.
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as ResourceTranscoder<Bitmap, ByteArray>).transcode(BitmapResource.obtain(drawable.bitmap, first as BitmapPool)!!, options)
        }
        if (drawable is GifDrawable) {
            return (third as ResourceTranscoder<Drawable, ByteArray>).transcode(resource, options)
        }
        return null
    }

    /**
     * Takes an object from the inner pool in third; when that pool is empty, a new one comes from
     * the factory in first and its class is logged at verbose level. The w3.b_2 flag is cleared on
     * whichever object is returned.
     */
    override fun acquire(): Any? {
        var instance: Any? = (third as Pools.Pool<Any>).acquire()
        if (instance == null) {
            val created = (first as FactoryPools.Factory<Any>).create()
            instance = created
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
        }
        if (instance is w3.b_2) {
            instance.b().a = false
        }
        return instance
    }

    /**
     * Sets the icon first, then the description, so a zero id falls back to the saved description.
     */
    override fun setActionBarUpIndicator(drawable: Drawable, contentDescription: Int) {
        (first as Toolbar).navigationIcon = drawable
        setActionBarDescription(contentDescription)
    }

    /**
     * Gathers every missing field into one message: with both name and priority null it throws
     * "Missing required properties: backendName priority". The extras in second are optional and
     * may stay null.
     */
    fun buildContext(): TransportContext {
        var missing = if ((first as String?) == null) " backendName" else ""
        if ((third as Priority?) == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContext.builder().setBackendName(first as String?).setExtras(second as ByteArray?).setPriority(third as Priority?).build()
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    /**
     * Requires delta in first, maxAllowedDelay in second and flags in third. With only delta and
     * maxAllowedDelay missing, missing becomes " delta maxAllowedDelay" and the exception names
     * both.
     */
    fun buildConfigValue(): SchedulerConfig.ConfigValue {
        var missing = if ((first as Long?) == null) " delta" else ""
        if ((second as Long?) == null) {
            missing = missing + " maxAllowedDelay"
        }
        if ((third as Set<*>?) == null) {
            missing = ai0.k(missing, " flags")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return SchedulerConfig.ConfigValue.builder().setDelta(first as Long).setMaxAllowedDelay(second as Long).setFlags(third as Set<SchedulerConfig.Flag>).build()
    }

    /**
     * Returns the icon the toolbar had when the toolbar constructor ran; later calls to
     * setActionBarUpIndicator do not change it.
     */
    override fun getThemeUpIndicator(): Drawable? {
        return second as Drawable?
    }

    /**
     * Rewinds the source before each decode, so this and getImageType can both read the same data
     * from its start. Kind 13 reads a ByteBuffer in first, 14 the stream rewinder in first, and
     * every other kind falls to the file descriptor rewinder in third.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            13 -> {
                val buffer = ByteBufferUtil.rewind(first as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options)
            }
            14 -> {
                val stream = (first as InputStreamRewinder).rewindAndGet()
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> {
                return BitmapFactory.decodeFileDescriptor((third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                    null, options)
            }
        }
    }

    /**
     * A zero id means no string resource, so the description saved from the toolbar at
     * construction is restored.
     */
    override fun setActionBarDescription(contentDescription: Int) {
        if (contentDescription == 0) {
            (first as Toolbar).setNavigationContentDescription(third as CharSequence?)
        } else {
            (first as Toolbar).setNavigationContentDescription(contentDescription)
        }
    }

    /**
     * Removes the key from the registry's collection under that collection's own lock, then
     * cancels the future in third without interrupting a run already in progress.
     */
    override fun q(task: j6.h_2) {
        val registry = first as j5.b_2
        val key = second as String?
        val future: Future<*> = third as ScheduledFuture<*>
        synchronized(registry.a) {
            registry.a.remove(key)
        }
        future.cancel(false)
    }

    fun executeInBackground(runnable: Runnable) {
        (first as SerialExecutor).execute(runnable)
    }

    /**
     * Returns the stored model only when it is an instance of the requested class; otherwise the
     * default extras are copied, the key is added under VIEW_MODEL_KEY, and a new model is
     * created. When the factory lacks an implementation of the two-argument create, the JVM throws
     * AbstractMethodError and the one-argument form is used.
     */
    fun get(modelClass: Class<out ViewModel>, key: String): ViewModel {
        val store = first as ViewModelStore
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) {
            return existing as ViewModel
        }
        val extras = MutableCreationExtras(third as CreationExtras)
        extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key)
        val viewModel: ViewModel = try {
            (second as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (second as ViewModelProvider.Factory).create(modelClass)
        }
        // The store clears the model it displaces.
        (first as ViewModelStore).put(key, viewModel)
        // The new model replaces any entry of another class under the same key.
        return viewModel
    }

    /**
     * Kind 13 reads parsers from second and the buffer from first; kind 14 reads parsers from
     * third, the stream from first and the pool from second. Every other kind tries the parsers in
     * order against the file descriptor and returns the first answer that is not UNKNOWN, or
     * UNKNOWN when the list is empty or every parser fails.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            13 -> return ImageHeaderParserUtils.getType(second as List<ImageHeaderParser>, ByteBufferUtil.rewind(first as ByteBuffer))
            14 -> {
                val parsers = third as List<ImageHeaderParser>
                val stream = (first as InputStreamRewinder).rewindAndGet()
                stream.reset()
                return ImageHeaderParserUtils.getType(parsers, stream, second as ArrayPool)
            }
            else -> {
                val parsers = second as List<ImageHeaderParser>
                val rewinder = third as ParcelFileDescriptorRewinder
                val arrayPool = first as ArrayPool
                val reader = g9.a_2(rewinder, 6, arrayPool)
                val size = parsers.size
                var type: ImageType
                for (i in 0 until size) {
                    type = reader.C(parsers[i])
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                type = ImageType.UNKNOWN
                return type
            }
        }
    }

    /**
     * For kind 3 prints exactly nine weights, so weights must hold at least nine entries; with
     * first null the output is "[ ] null".
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val row = first as SolverVariable?
                var s = "[ "
                if (row != null) {
                    for (i in 0 until 9) {
                        s = s + (first as SolverVariable).weights[i] + " "
                    }
                }
                return s + "] " + (first as SolverVariable?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns null when the provider is disabled or when any call throws, such as a
     * SecurityException without location permission; the failure is only logged at debug level.
     */
    fun lastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    override fun getActionBarThemedContext(): Context {
        return (first as Toolbar).context
    }

    /**
     * Reads only the first matching row and returns null when none matches. getColumnIndexOrThrow
     * throws IllegalArgumentException when a column is absent; the cursor is closed and the query
     * released in finally either way.
     */
    fun findSystemIdInfo(workSpecId: String?): o2.f_2? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = (first as RoomDatabase).query(query)
        val result: o2.f_2? = try {
            val workSpecIdColumn = getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                o2.f_2(string, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return result
    }

    /**
     * Runs the insert through the adapter in second inside a transaction, so a failed insert is
     * rolled back by endTransaction.
     */
    fun insertSystemIdInfo(info: o2.f_2) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        (first as RoomDatabase).beginTransaction()
        try {
            (second as EntityInsertionAdapter<o2.f_2>).insert(info)
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).endTransaction()
        }
    }

    /**
     * Reuses the single measure object in second for every call, filling it from the widget,
     * letting measurer.b write the results, and copying them back. A behaviour value of 3 becomes
     * 1 before measuring when widget.W is positive and the matching entry of t is 4. j is reset to
     * 0 afterwards, and the flag i set during measuring is returned.
     */
    fun measureWidget(strategy: Int, widget: y.d_2, measurer: z.n_2): Boolean {
        val measure = second as z.b_2
        val dimensionBehaviours = widget.p0
        measure.a = dimensionBehaviours[0]
        measure.b = dimensionBehaviours[1]
        measure.c = widget.r()
        (second as z.b_2).d = widget.l()
        val current = second as z.b_2
        current.i = false
        current.j = strategy
        val horizontalMatch = current.a == 3
        val verticalMatch = current.b == 3
        val horizontalUseRatio = horizontalMatch && widget.W > 0.0f
        val verticalUseRatio = verticalMatch && widget.W > 0.0f
        val matchConstraints = widget.t
        if (horizontalUseRatio && matchConstraints[0] == 4) {
            current.a = 1
        }
        if (verticalUseRatio && matchConstraints[1] == 4) {
            current.b = 1
        }
        measurer.b(widget, current)
        widget.P((second as z.b_2).e)
        widget.M((second as z.b_2).f)
        val measured = second as z.b_2
        widget.E = measured.h
        widget.J(measured.g)
        val last = second as z.b_2
        last.j = 0
        return last.i
    }

    /**
     * Runs any dispatch still held in third at once, so an earlier event takes effect before the
     * new one. The new dispatch is kept in third and posted at the front of the handler's queue.
     */
    fun postEvent(event: Lifecycle.Event) {
        val pending = third as androidx.lifecycle.m0_2?
        if (pending != null) {
            pending.run()
        }
        val dispatch = androidx.lifecycle.m0_2(first as LifecycleRegistry, event)
        third = dispatch
        (second as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Kind 29: initializes the transport runtime before asking it for a CCT factory. first is set
     * only when JSON encoding is supported and otherwise stays null; the Lazy wrappers defer
     * building a6.w_2 until first read.
     */
    constructor(context: Context, dataSet: a6.q_2) {
        kind = 29
        third = dataSet
        val destination = CCTDestination.INSTANCE
        TransportRuntime.initialize(context)
        val factory = TransportRuntime.getInstance().newFactory(destination)
        if (CCTDestination.INSTANCE.supportedEncodings.contains(Encoding.of("json"))) {
            first = com.google.firebase.components.Lazy(a6.w_2(factory, 0))
        }
        second = com.google.firebase.components.Lazy(a6.w_2(factory, 1))
    }

    /**
     * Kind 2: lastKnownLocation reads the manager from second; third starts with a fresh
     * TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 2
        third = TwilightState()
        first = context
        second = locationManager
    }

    constructor(context: Context, info: w4.a_2) {
        kind = 25
        first = context
        second = context.packageName
        third = info.t
    }

    /**
     * Kind 15: the pool is checked before the parser list, so with both null the exception comes
     * from the pool check; parsers go in second, the pool in first.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>?, arrayPool: ArrayPool?) {
        kind = 15
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        first = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 0: saves the toolbar's current icon and description for getThemeUpIndicator and
     * setActionBarDescription to restore.
     */
    constructor(toolbar: Toolbar) {
        kind = 0
        first = toolbar
        second = toolbar.navigationIcon
        third = toolbar.navigationContentDescription
    }

    /**
     * Kind 7: Handler() binds to the calling thread's Looper and throws on a thread without one;
     * postEvent posts to that thread.
     */
    constructor(provider: LifecycleOwner) {
        kind = 7
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * Kind 8: get reads the store, factory and default extras from first, second and third.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        kind = 8
        first = store
        second = factory
        third = defaultCreationExtras
    }

    constructor(store: ViewModelStore, factory: l8_2) : this(store, factory, CreationExtras.Empty)

    /**
     * flags is ignored; the result matches the two-argument constructor.
     */
    constructor(store: ViewModelStore, factory: l8_2, flags: Int) : this(store, factory)

    /**
     * Uses the owner's default creation extras only when the owner supplies them, otherwise the
     * empty set.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    constructor(ads: wi, context: Context, uri: Uri) {
        kind = 23
        first = ads
        second = context
        third = uri
    }

    /**
     * Kind 28: keeps the original in first and a separate clone in second, and starts with an
     * empty list for cloned entries.
     */
    constructor(original: com.google.android.gms.internal.measurement.b_2) {
        kind = 28
        first = original
        second = original.clone()
        third = ArrayList<Any?>()
    }

    /**
     * Kind 14 puts the stream rewinder in first, the pool in second and the parsers in third,
     * unlike kind 15. Both nulls are checked before the rewinder is built.
     */
    constructor(arrayPool: ArrayPool?, stream: InputStream, parsers: List<*>?) {
        kind = 14
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        second = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        third = parsers
        first = InputStreamRewinder(stream, arrayPool)
    }

    /**
     * Takes third as its first argument, so argument order differs from the five-argument
     * constructor below.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * flags is ignored; the slots take the arguments in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, flags: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(name: String?, type: p5.b_2, value: l8_2) {
        kind = 27
        third = name
        first = type
        second = value
    }

    /**
     * Kind 12: executeInBackground runs work through the serial executor in first; second holds a
     * main-thread Handler.
     */
    constructor(service: ExecutorService) {
        kind = 12
        second = Handler(Looper.getMainLooper())
        third = r2.b_2(0, this)
        first = SerialExecutor(service)
    }

    /**
     * Kind 11: second must be the insertion adapter used by insertSystemIdInfo and third the
     * shared statement used by removeByWorkSpecId; both are built around this database.
     */
    constructor(database: RoomDatabase) {
        kind = 11
        first = database
        second = o2.b_2(this, database, 2)
        third = o2.i_2(this, database, 2)
    }

    /**
     * Kind 3: fills only second and third, leaving first null, which toString then prints as an
     * empty row.
     */
    constructor(primary: PriorityGoalRow, secondary: PriorityGoalRow) {
        kind = 3
        third = primary
        second = secondary
    }

    /**
     * Kind 4: holds the list for collectMatchConstraintWidgets, the shared measure object for
     * measureWidget, and the root container for solveWithDimensions.
     */
    constructor(container: y.e_2) {
        kind = 4
        first = ArrayList<Any?>()
        second = z.b_2()
        third = container
    }
}
