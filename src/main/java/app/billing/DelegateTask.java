/*
 * Acts as one callback object for unrelated jobs: the purchase-query reply, an HTTP call factory,
 * a guarded task and a database function. The four fields carry whatever each job needs, and
 * apply() picks its job from kind. Kind 3 writes one event with its chunks and metadata, kind 4
 * turns a cursor of event rows into entries, and any other value turns dropped-event rows into
 * client metrics. execute() is the entry point for storing: it creates a kind-3 task, runs it
 * inside the store's transaction and then schedules upload work.
 */
package app.billing;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Vc;
import common.SharedHelpers;
import com.welmevo.tamilfmsongs.MainActivity;
import com.welmevo.tamilfmsongs.MyPlayerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import checks.NullChecks;
import collectionutil.EmptyMapHolder;
import collectionutil.MapUtils;
import common.HttpRequest;
import common.TaskCallback;
import eventstore.EventStore;
import eventstore.LastUploadReader;
import eventstore.PersistedEventEntry;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import headers.HeadersBuilder;
import http.CallFactory;
import http.HeaderList;
import http.HttpClient;
import http.RequestPayload;
import http.RequestUrl;
import httpcall.HttpCall;
import httputil.HttpUtil;
import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.GlobalMetrics;
import metrics.SourceDrops;
import metrics.StorageStats;
import metrics.TimeWindow;
import billing.BillingConnection;
import billing.PurchasesResponseListener;
import priorities.PriorityMapping;
import purchaseparams.PurchaseQuery;
import params.ParamsBuilder;
import responses.BillingResponse;
import scheduling.EventScheduler;
import sync.GuardedTask;
import transport.EncodedPayload;
import transport.Event;
import transport.EventBuilder;
import transport.TransportContext;
import transportmodel.EventPriority;
import transportmodel.PayloadEncoding;

// One callback type shared by several callers; kind selects which role apply() plays.
public final class DelegateTask implements PurchasesResponseListener, CallFactory, GuardedTask, StoreFunction {
    /**
     * Selects the apply() branch; execute(), newCall() and onPurchasesResponse() ignore it and
     * rely only on the types held in the other fields.
     */
    public final int kind;
    /**
     * Meaning depends on the role: for kind 3 target is the EventStore, data the Event and extra
     * its TransportContext; for kind 4 data is the list that receives entries; for the purchase
     * reply target is the BillingListener, data the setup result and extra the billing connection.
     */
    public final Object data;
    public final Object target;
    public final Object extra;

    /**
     * Parameter order differs from field order: callers pass target first, then data, kind and
     * extra.
     */
    public DelegateTask(Object target, Object data, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 3: {
                // Stores one event, or records it as dropped when the database is full.
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventStore store = (EventStore) target;
                // Current database size is page count times page size, e.g. 100 pages of 4096
                // bytes gives 409600 bytes; once that reaches the configured maximum the event is
                // not written.
                long now = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = store.config;
                long max = config.maxStorageSizeInBytes;

                Event event = (Event) data;
                Long result;
                // A full store returns -1 instead of an id and counts the drop under CACHE_FULL
                // for the event's transport name, so it later shows up in the dropped-event rows
                // read by the default branch.
                if (now >= max) {
                    store.recordLogEventDropped(1L, DropReason.CACHE_FULL, event.transportName);
                    result = -1L;
                } else {
                    TransportContext context = (TransportContext) extra;
                    // Reuses an existing row for this context when getContextId finds one;
                    // otherwise a new context row is inserted with next_request_ms 0 and any
                    // extras stored as Base64 text.
                    Long existingId = EventStore.getContextId(database, context);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId.longValue();
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", context.backendName);
                        values.put("priority", PriorityMapping.toValue(context.priority));
                        values.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = context.extras;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 when the insert
                        // fails, and that value becomes context_id either way.
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] payload = event.payload.bytes;
                    // A payload of at most maxBlobByteSizePerRow bytes is kept in the events row
                    // itself; a longer one leaves an empty payload column and is written to
                    // event_payloads instead.
                    boolean inline = payload.length <= config.maxBlobByteSizePerRow;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", event.payload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", Integer.valueOf(0));
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? payload : new byte[0]);
                    values.put("product_id", event.productId);
                    values.put("pseudonymous_id", event.pseudonymousId);
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear);
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads too large for one row are split into ordered chunks.
                        int count = (int) Math.ceil((double) payload.length / config.maxBlobByteSizePerRow);
                        for (int i = 1; i <= count; i++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * config.maxBlobByteSizePerRow, Math.min(i * config.maxBlobByteSizePerRow, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", eventId);
                            chunkValues.put("sequence_num", i);
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an empty map adds no rows.
                    Map<String, String> metadata = event.metadata;
                    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(metadata).entrySet()) {
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", eventId);
                        metaValues.put("name", entry.getKey());
                        metaValues.put("value", entry.getValue());
                        database.insert("event_metadata", null, metaValues);
                    }
                    result = eventId;
                }
                return result;
            }
            // Expects columns in this order: id, transport name, event time, uptime, encoding,
            // payload, code, inline flag, product id, pseudonymous id and the two experiment-id
            // blobs. It appends one entry per row to the list in data, all under the context in
            // extra.
            case 4: {
                Cursor cursor = (Cursor) input;
                EventStore store2 = (EventStore) target;
                // getClass() throws NullPointerException when target is null, before any row is
                // read.
                store2.getClass();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A row without a transport name aborts the whole read with an exception;
                    // entries already added to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (isInline) {
                        String encodingString = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING, in
                        // both the inline and the chunked branch.
                        PayloadEncoding encoding = encodingString == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingString);
                        byte[] bytes = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, bytes);
                    } else {
                        String encodingString2 = cursor.getString(4);
                        PayloadEncoding encoding2 = encodingString2 == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingString2);
                        // Chunks come back sorted by sequence_num, so joining them restores the
                        // byte order that kind 3 wrote.
                        Cursor payloadCursor = store2.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] combined;
                        try {
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            // Two passes: the first totals the chunk lengths to size one array,
                            // the second copies each chunk at a running offset; chunks of 1000,
                            // 1000 and 500 bytes land at offsets 0, 1000 and 2000 in a 2500-byte
                            // array.
                            int totalLen = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLen += chunk.length;
                            }
                            combined = new byte[totalLen];
                            int pos = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = chunks.get(i);
                                System.arraycopy(chunk, 0, combined, pos, chunk.length);
                                pos += chunk.length;
                            }
                        } finally {
                            payloadCursor.close();
                        }
                        builder.payload = new EncodedPayload(encoding2, combined);
                    }
                    // Optional columns are copied to the builder only when non-null, so a null
                    // column keeps the builder's own value.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    Event event = builder.build();
                    TransportContext context = (TransportContext) extra;
                    PersistedEventEntry item = new PersistedEventEntry(id, context, event);
                    List<PersistedEventEntry> result = (List<PersistedEventEntry>) data;
                    result.add(item);
                }
                return null;
            }
            // Any other kind groups dropped-event rows (name, reason code, count) by name and adds
            // them to the accumulator in extra. It then fills in the upload time window, the
            // storage stats and the package name, and builds ClientMetrics from them.
            default: {
                Cursor cursor = (Cursor) input;
                EventStore store = (EventStore) target;
                store.getClass();
                Map<String, List<DroppedEvent>> aggregated = (Map<String, List<DroppedEvent>>) data;
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    DropReason dropReason;
                    // Stored reason codes 0 to 6 map to DropReason values; any other code is
                    // logged as a warning and counted as REASON_UNKNOWN rather than failing the
                    // read.
                    switch (reasonCode) {
                        case 0:
                            dropReason = DropReason.REASON_UNKNOWN;
                            break;
                        case 1:
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            dropReason = DropReason.CACHE_FULL;
                            break;
                        case 3:
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            dropReason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            dropReason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            SharedHelpers.warn(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            dropReason = reason;
                            break;
                    }
                    long count = cursor.getLong(2);
                    // Rows sharing a name are grouped into one list, so two rows for the same name
                    // with different reasons yield one SourceDrops holding two DroppedEvent
                    // entries.
                    if (!aggregated.containsKey(name)) {
                        aggregated.put(name, new ArrayList<>());
                    }
                    aggregated.get(name).add(new DroppedEvent(count, dropReason));
                }
                // Every entry in the map is added, including any the caller placed in data before
                // this cursor was read.
                Iterator<Map.Entry<String, List<DroppedEvent>>> iterator = aggregated.entrySet().iterator();
                Vc log = (Vc) extra;
                while (iterator.hasNext()) {
                    Map.Entry<String, List<DroppedEvent>> entry = iterator.next();
                    int defaultCode = SourceDrops.DEFAULT_CODE;
                    new ArrayList();
                    SourceDrops logEvent = new SourceDrops(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
                    ((ArrayList)log.E_3).add(logEvent);
                }
                long now = store.clock.getTime();
                SQLiteDatabase database2 = store.getDb();
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; if the read throws, the transaction is rolled back and the exception
                // propagates.
                database2.beginTransaction();
                TimeWindow quota;
                try {
                    Cursor cursor2 = database2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    // LastUploadReader is given the current clock time and produces the TimeWindow
                    // from the stored last-upload value.
                    quota = (TimeWindow) EventStore.tryWithCursor(cursor2, new LastUploadReader(now));
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                log.D = quota;

                // Database size is measured again, as page count times page size, and paired with
                // the maximum from StoreConfig.DEFAULT to form the storage stats.
                long page_count = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long db_size = page_count * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();

                long max = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageStats limit = new StorageStats(db_size, max);
                GlobalMetrics quota2 = new GlobalMetrics(limit);
                log.F = quota2;

                String token = (String) store.packageNameProvider.get();
                log.G = token;

                // Built from the same values just written into the accumulator, so the returned
                // metrics and the accumulator agree.
                ClientMetrics result = new ClientMetrics((TimeWindow) log.D, Collections.unmodifiableList((ArrayList)log.E_3), quota2, token);
                return result;
            }
        }
    }

    @Override
    public Object execute() {
        EventScheduler context = (EventScheduler) target;
        EventStore store = (EventStore) context.eventStore;
        TransportContext context2 = (TransportContext) data;
        EventPriority priority = context2.priority;
        Event event = (Event) extra;
        String eventName = event.transportName;
        String tag = SharedHelpers.logTag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            String message = "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + context2.backendName;
            Log.d(tag, message);
        }
        DelegateTask task = new DelegateTask(store, event, 3, context2);
        Long eventId = (Long) store.inTransaction(task);
        // Only a null from inTransaction throws here; a full store's -1 passes through.
        if (eventId == null) {
            throw new NullPointerException();
        }
        context.workScheduler.schedule(context2, 1, false);
        return null;
    }

    /**
     * Handles the subscription query started by BillingListener. Any returned subscription marks
     * the user premium in the FmRadio2 preferences. An empty list marks them non-premium and, when
     * the setup result was 0, queries one-time in-app purchases with a TaskCallback holding the
     * preference editor. A non-zero response code leaves the preference untouched.
     */
    @Override
    public void onPurchasesResponse(BillingResponse result, List list) {
        BillingListener listener = (BillingListener) target;
        listener.getClass();
        if(result.responseCode == 0) {
            if(list.size() > 0) {
                // The premium flag is written once per purchase, always as true, so several
                // purchases give the same result as one.
                for(int i = 0; i < list.size(); i++) {
                    Log.e("MainActivity", "onBillingSetupFinished: SUBS plan  " + ((Purchase)list.get(i)).a());
                    SharedPreferences.Editor fmRadioPrefs2 = listener.activity.getSharedPreferences("FmRadio2", 0).edit();
                    fmRadioPrefs2.putBoolean("ispremiumuser", true);
                    fmRadioPrefs2.apply();
                    ((Purchase)list.get(i)).a().contains(listener.activity.selectedProductId);
                }
            } else {
                MainActivity activity = listener.activity;
                Log.e("MainActivity", "onBillingSetupFinished: SUBS not subscribed");
                SharedPreferences.Editor fmRadioPrefs = activity.getSharedPreferences("FmRadio2", 0).edit();
                fmRadioPrefs.putBoolean("ispremiumuser", false);
                fmRadioPrefs.apply();
                // data holds the setup result captured by BillingListener, not the result of this
                // query.
                BillingResponse billingResult = ((BillingResponse)data);
                if (billingResult.responseCode == 0) {
                    ParamsBuilder queryBuilder = new ParamsBuilder(2);
                    queryBuilder.value = "inapp";
                    PurchaseQuery query = queryBuilder.build();
                    TaskCallback callback = new TaskCallback(listener, 8, fmRadioPrefs);
                    BillingConnection billingClient = (BillingConnection)extra;
                    billingClient.queryPurchases(query, callback);
                }
            }
        }
    }

    /**
     * Builds a new request from the given one: same url, method and body, the original headers
     * plus a user-agent, and an unmodifiable copy of the tags. It returns an HttpCall on the
     * HttpClient held in extra.
     */
    @Override
    public HttpCall newCall(HttpRequest request) {
        // Copies the request with a user-agent header before creating the call.
        Context context = (Context)data;
        String agent;
        int defaultValue = MyPlayerService.DEFAULT_VALUE;
        MyPlayerService service = (MyPlayerService)target;
        service.getClass();
        new LinkedHashMap();
        Map map = (Map)request.tags;
        Map map2;
        if(map.isEmpty()) {
            map2 = new LinkedHashMap();
        }
        else {
            map2 = MapUtils.toMutableMap(map);
        }
        HeadersBuilder headersBuilder = ((HeaderList)request.headers).newBuilder();
        String prefix = service.userAgent;
        // The version stays "?" when the package lookup fails, so a user-agent is always produced.
        String version = "?";
        try {
            String pkg = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Example: a userAgent of Player, version 1.2 and Android release 13 gives Player/1.2
        // (Linux:Android 13) followed by the fixed player-library token.
        agent = prefix + "/" + version + " (Linux:Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.16.2";
        NullChecks.checkParameter("value", agent);
        headersBuilder.add("user-agent", agent);

        RequestUrl url = (RequestUrl)request.url;
        // A request without a url is rejected before any call is created.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            HeaderList headers = headersBuilder.build();
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            boolean isEmpty = map2.isEmpty();
            Map map3;
            // Empty tags use the shared empty map; otherwise the request gets an unmodifiable copy
            // that keeps insertion order.
            if (isEmpty) {
                map3 = EmptyMapHolder.EMPTY;
            } else {
                map3 = Collections.unmodifiableMap(new LinkedHashMap(map2));
                NullChecks.checkExpression("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", map3);
            }

            HttpRequest newRequest = new HttpRequest(url, (String)request.method, headers, (RequestPayload)request.body, map3);
            HttpClient handler = (HttpClient)extra;
            handler.getClass();
            return new HttpCall(handler, newRequest);
        }
    }
}
