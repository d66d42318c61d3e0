/*
 * Holds callback bodies that all read one shared target object and cast it to whatever type the
 * callback needs, with the classId field picking a branch in the two methods that have more than
 * one case. Several methods call each other. checkForegroundSession and onAppStarted both end in
 * startSession, which clears the foreground flag that the other two set. trySetSelection and
 * tryUpdateComposition both finish through setSelectionMode. toMaskedPosition and
 * toUnmaskedPosition do opposite conversions over the same '#' pattern. The other methods stand
 * alone: they adapt a stream, a task, insets or a list owned by the target.
 */
package app.hotel.room;

import operators.CombinerHolder;
import operators.DelayObservable;
import app.lazylist.content.DialogClickListener;
import shadow.ItemClickListener;
import shadow.Shadow;
import shadow.ShadowCompat;
import shadow.ShadowConfig;
import shadow.ShadowWrapper;
import listeners.ValueChangeListener;
import textinput.CursorKeyHandler;
import textinput.EditCommand;
import textinput.KeyMappings;
import textinput.SelectionMode;
import textinput.SelectionState;
import ui.elements.CardNumberViewModel;
import app.callbacks.CancelTicketListener;
import selection.CursorCallback;
import selection.KeyEventHandler;
import selection.TextEditorState;
import reasons.ReasonCallback;
import app.ui.dropdown.DropdownController;
import app.measurement.AppComponent;
import app.measurement.ClientFlags;
import app.measurement.ClientMeasurement;
import app.payment.card.CardInputListener;
import apiclient.ApiCallback;
import logging.DebugLogger;
import textrange.BooleanUtils;
import mapping.MapFunction;
import maps.MapLayerCallback;
import extensions.CollectionUtils;
import extensions.ListExtensions;
import ui.BiConsumerAction;
import ui.TabCallback;
import ui.TabSelectionListener;
import textfield.FormCallback;
import textfield.InsetsCallback;
import textfield.PriceSelectionListener;
import scrolling.ScrollCallback;
import focus.FocusListener;
import async.AsyncCallback;
import async.CompletedTasks;
import async.ContinuationSource;
import async.SuccessCallback;
import async.TaskCompletion;
import units.SchedulerHandle;
import units.SchedulerParams;
import kotlin.jvm.internal.StringCompanionObject;
import json.JsonOptions;
import com.google.gson.stream.JsonWriter;
import reactive.EmitterHandle;
import reactive.Stream;
import reactive.StreamSource;
import io.reactivex.SingleSource;
import sources.SingleSourceFactory;
import sources.SingleSourceImpl;
import sources.SourceHolder;
import keycodes.KeyCodes;
import state.FilterSelectedState;
import checks.FunctionConstants;
import checks.NullChecks;
import keys.KeyChord;
import keys.KeyEventWrapper;
import keys.KeyEvents;
import android.app.ActivityManager;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.gms.internal.measurement.N6_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.stripe.android.model.AccountRange;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

// H: library lambdas (Rx/GMS measurement/Compose text/Stripe/Material snackbar, ...) split out of app.hotel.room.HotelRoomCallbacks; unused by the app
final class LibraryRoomCallbackCases {

    /**
     * The shared receiver that every method casts to its own expected type, so each method only
     * works when target holds that exact type; a mismatch fails with ClassCastException on the
     * first cast.
     */
    private Object target;

    /**
     * Branch selector read only by apply(Object) (3 versus anything else) and onKeyEvent (10
     * versus anything else).
     */
    private int classId;

    @Override
    public void doNothing() {
    }

    /**
     * The value and both scheduler arguments are ignored, so the source depends only on the holder
     * in target.
     */
    @Override
    public SingleSource createSource(long value, SchedulerParams schedulerParams, SchedulerHandle schedulerHandle) {
        return new SingleSourceImpl((SourceHolder) this.target);
    }

    /**
     * A shadow that is already a ShadowCompat is returned unchanged, which keeps it from being
     * wrapped twice; any other shadow is wrapped with the negated elevation of the config, so an
     * elevation of 4 gives a wrapper built with -4.
     */
    public Shadow wrapWithShadow(Shadow shadow) {
        if (shadow instanceof ShadowCompat) {
            return shadow;
        }
        ShadowConfig config = (ShadowConfig) this.target;
        int i = ShadowConfig.SHADOW_COMPAT_MODE_DEFAULT;
        return new ShadowWrapper(-config.getElevation(), shadow);
    }

    /**
     * Serialises the object through a Gson JsonWriter configured with the indent, newline,
     * separator and colon taken from the JsonOptions in target.
     */
    public String formatToString(Object map) {
        StringWriter writer = new StringWriter();
        try {
            JsonOptions options = (JsonOptions) this.target;
            JsonWriter jsonWriter = new JsonWriter(writer, JsonOptions.getIndent(options), JsonOptions.getNewline(options), JsonOptions.getSeparator(options), JsonOptions.getColon(options));
            jsonWriter.write(map);
            jsonWriter.close();
        } catch (IOException unused) {
        }
        // An IOException is swallowed, so on failure the caller gets whatever text the writer had
        // received before the error, possibly an empty string, rather than an exception.
        return writer.toString();
    }

    /**
     * Runs TextEditorState.applySelection and stores Cursor mode when it reports true, and
     * Selection mode for false or any non-true result.
     */
    public void setSelectionMode(PriceSelectionListener textCell, long cursorOffset, boolean fromLeft, CursorCallback keyCallback) {
        TextEditorState textEditorState = (TextEditorState) this.target;
        textEditorState.setSelectionMode(BooleanUtils.isTrue(TextEditorState.applySelection(textEditorState, textCell, cursorOffset, fromLeft, false, keyCallback, false)) ? SelectionMode.Cursor : SelectionMode.Selection);
    }

    /**
     * Starts a session only when the session state reports a new session at the current time and
     * the process importance read via getMyMemoryState is 100, the one case that logs the app as
     * being in the foreground.
     */
    public void checkForegroundSession() {
        ClientMeasurement clientMeasurement = (ClientMeasurement) this.target;
        clientMeasurement.ensureInit();
        AppComponent appComponent = (AppComponent) clientMeasurement.appComponent;
        if (appComponent.getSessionState().isNewSession(appComponent.getClock().currentTimeMillis())) {
            // The flag is raised before the importance check, so it stays set when the process is
            // not at importance 100, and the next onAppStarted will start the session.
            appComponent.getSessionState().foregroundFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                appComponent.getLogger().info().log("Detected application was in foreground");
                startSession(appComponent.getClock().currentTimeMillis());
            }
        }
    }

    /**
     * Marks a new session as pending, records timeMillis as the last active time, then starts the
     * session if the foreground flag is set, whether this call or an earlier
     * checkForegroundSession raised it.
     */
    public void onAppStarted(long timeMillis) {
        ClientMeasurement clientMeasurement = (ClientMeasurement) this.target;
        clientMeasurement.ensureInit();
        clientMeasurement.checkReady();
        AppComponent appComponent = (AppComponent) clientMeasurement.appComponent;
        if (appComponent.getSessionState().isNewSession(timeMillis)) {
            appComponent.getSessionState().foregroundFlag.set(true);
            N6_2.a();
            // The app-session reset runs only for a new session and only while the session-reset
            // client flag is enabled.
            if (appComponent.getFlags().isEnabled(null, ClientFlags.FLAG_SESSION_RESET)) {
                appComponent.getSessionHelper().startAppSession();
            }
        }
        // Written on every call, new session or not, so the next isNewSession check measures from
        // this time.
        appComponent.getSessionState().lastActiveTime.set(timeMillis);
        if (appComponent.getSessionState().foregroundFlag.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing unless measurement is enabled; otherwise it stores the session id and logs the
     * session-start event, then a referrer event if a referrer is stored.
     */
    public void startSession(long timeMillis) {
        ClientMeasurement clientMeasurement = (ClientMeasurement) this.target;
        clientMeasurement.ensureInit();
        AppComponent appComponent = (AppComponent) clientMeasurement.appComponent;
        if (appComponent.isMeasurementEnabled()) {
            appComponent.getSessionState().lastActiveTime.set(timeMillis);
            long elapsedRealtime = appComponent.getClock().elapsedRealtime();
            appComponent.getLogger().info().logValue(elapsedRealtime, "Session started, time");
            // The session id is the start time in whole seconds, truncated: timeMillis 12,345
            // gives 12, stored both as the _sid user property and in the _s event bundle.
            Long sessionId = timeMillis / 1000;
            appComponent.getEvents().setUserProperty(timeMillis, sessionId, "auto", "_sid");
            appComponent.getSessionState().sessionId.set(sessionId.longValue());
            // Clearing the flag here means a pending start set by onAppStarted or
            // checkForegroundSession is used once.
            appComponent.getSessionState().foregroundFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            appComponent.getEvents().logEvent("auto", "_s", bundle, timeMillis);
            // An empty or null referrer skips the _ssr event entirely.
            String str = appComponent.getSessionState().referrer.get();
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                appComponent.getEvents().logEvent("auto", "_ssr", bundle2, timeMillis);
            }
        }
    }

    /**
     * Hands the value and the emitter to the target consumer and then returns the same value, so
     * the consumer can act on the emitter without changing what flows on.
     */
    @Override
    public Object apply(Object value, Object emitterValue) {
        EmitterHandle emitter = (EmitterHandle) emitterValue;
        ((BiConsumerAction) this.target).accept(value, emitter);
        return value;
    }

    /**
     * With classId 3, each value is mapped to an inner source by the target; any other classId
     * runs the holder's combiner over a one-element array holding the value.
     */
    @Override
    public Object apply(Object value) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                StreamSource observableSource = (StreamSource) ((TabSelectionListener) obj2).apply(value);
                // A null inner source is passed to NullChecks.requireNonNull with a message naming
                // the itemDelay, before it is wrapped in the DelayObservable.
                NullChecks.requireNonNull(observableSource, "The itemDelay returned a null ObservableSource");
                Stream stream = new DelayObservable(observableSource, 1L, 2);
                FunctionConstants.Constant constant = FunctionConstants.DEFAULT;
                // defaultIfEmpty(value) makes the result emit the original value when the inner
                // stream completes without emitting.
                return stream.map(new MapFunction(4, value)).defaultIfEmpty(value);
            default:
                Object combined = ((CombinerHolder) obj2).combiner.apply(new Object[]{value});
                // A null combiner result is passed to NullChecks.requireNonNull with a message
                // naming the combiner.
                NullChecks.requireNonNull(combined, "The combiner returned a null value");
                return combined;
        }
    }

    /**
     * The continuation source is ignored; the target list is copied into a new ArrayList, so
     * adding or removing items in the target later does not change the list the completed task
     * carries.
     */
    @Override
    public Object copyTasksList(ContinuationSource continuationSource) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return CompletedTasks.forResult(arrayList);
    }

    /**
     * Converts an offset in the masked text into a count of entered characters by subtracting the
     * non-'#' characters before it; with mask "##/##", offset 3 covers "##/", one literal, so it
     * returns 2. A null mask returns the offset unchanged and 0 stays 0.
     */
    @Override
    public int toMaskedPosition(int i) {
        DropdownController dropdownController = (DropdownController) this.target;
        if (DropdownController.getState(dropdownController).getText() == null) {
            return i;
        }
        if (i == 0) {
            return 0;
        }
        String text = DropdownController.getState(dropdownController).getText();
        String substring = text.substring(0, Math.min(i, text.length()));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < substring.length(); index++) {
            char charAt = substring.charAt(index);
            if (charAt != '#') {
                sb.append(charAt);
            }
        }
        int length = sb.length();
        // Past the end of the mask one extra is subtracted: offset 7 over "##/##" counts one
        // literal plus one, returning 5.
        if (i > text.length()) {
            length++;
        }
        return i - length;
    }

    @Override
    public boolean trySetSelection(long handlePosition, CursorCallback keyCallback) {
        TextEditorState textEditorState = (TextEditorState) this.target;
        if (textEditorState.isAvailable() && textEditorState.getText().getContent().length() != 0) {
            SelectionState selection = textEditorState.getSelection();
            if (selection != null && selection.getRange() != null) {
                setSelectionMode(textEditorState.getText(), handlePosition, false, keyCallback);
                return true;
            }
        }
        return false;
    }

    @Override
    public Task onSettingsFetched(Object result) {
        SettingsController settingsController = (SettingsController) this.target;
        JsonSource jsonSource = SettingsController.getJsonSource(settingsController);
        SettingsRequest request = SettingsController.getRequest(settingsController);
        JSONObject settingsJson = ((DefaultJsonSource) jsonSource).parse(request);
        if (settingsJson != null) {
            SettingsData settings = SettingsController.getParser(settingsController).parse(settingsJson);
            SettingsController.getCache(settingsController).write(settings.expiresAtMillis, settingsJson);
            String message = "Loaded settings: " + settingsJson.toString();
            DebugLogger.instance.debug(message, null);
            SettingsController.setInstanceId(settingsController, SettingsController.getRequest(settingsController).instanceId);
            SettingsController.getSettingsRef(settingsController).set(settings);
            ((TaskCompletion) SettingsController.getSettingsTask(settingsController).get()).trySetResult(settings);
        }
        return CompletedTasks.forResult(null);
    }

    /**
     * Does the opposite conversion: for input count i it returns the 1-based position just after
     * the i-th '#', so with "##/##" input 3 reaches the third '#' at index 3 and returns 4, which
     * toMaskedPosition maps back to 3.
     */
    @Override
    public int toUnmaskedPosition(int i) {
        DropdownController dropdownController = (DropdownController) this.target;
        if (DropdownController.getState(dropdownController).getText() == null) {
            return i;
        }
        String text = DropdownController.getState(dropdownController).getText();
        if (i == 0) {
            return 0;
        }
        int charCount = 0;
        int placeholderCount = 0;
        int position = -1;
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            charCount++;
            if (charAt == '#' && ++placeholderCount == i) {
                position = charCount;
            }
        }
        // When the mask has fewer than i placeholders, the overflow is added past the mask length
        // plus one: "##/##" has 4, so i = 5 gives 5 - 4 + 6 = 7.
        if (position == -1) {
            return i - placeholderCount + (text.length() + 1);
        }
        return position;
    }

    /**
     * Maps a key event to an editing command; case 10 uses the target predicate to choose between
     * shortcut and navigation tables, and any other classId uses word, paragraph and line tables
     * before handing unmatched keys to the target.
     */
    @Override
    public EditCommand onKeyEvent(KeyEvent event) {
        switch (this.classId) {
            case 10:
                Object obj = this.target;
                Function1 function1 = (Function1) obj;
                // Shift combined with an event the predicate accepts is tested first and only maps
                // the undo chord to REDO; any other key in that combination falls through to null,
                // not to the shortcut table below.
                if (((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue() && event.isShiftPressed()) {
                    long keyChord = KeyCodes.keyChord(event.getKeyCode());
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(keyChord, KeyMappings.undoKey())) {
                        return EditCommand.REDO;
                    }
                } else if (((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue()) {
                    // Reached only when the predicate accepts the event without Shift; it is
                    // invoked a second time here on a new wrapper.
                    long shortcut = KeyEvents.getKeyChord(event);
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(shortcut, KeyMappings.copyKey()) || KeyChord.matches(shortcut, KeyMappings.copyAltKey())) {
                        return EditCommand.COPY;
                    }
                    if (KeyChord.matches(shortcut, KeyMappings.pasteKey())) {
                        return EditCommand.PASTE;
                    }
                    if (KeyChord.matches(shortcut, KeyMappings.cutKey())) {
                        return EditCommand.CUT;
                    }
                    if (KeyChord.matches(shortcut, KeyMappings.selectAllKey())) {
                        return EditCommand.SELECT_ALL;
                    }
                    if (KeyChord.matches(shortcut, KeyMappings.redoKey())) {
                        return EditCommand.REDO;
                    }
                    if (KeyChord.matches(shortcut, KeyMappings.undoKey())) {
                        return EditCommand.UNDO;
                    }
                } else if (!event.isCtrlPressed()) {
                    // Reached only when the predicate rejects the event and Ctrl is not pressed:
                    // Shift selects the selection variants, and no modifier selects plain
                    // movement, editing and tab commands.
                    if (event.isShiftPressed()) {
                        long keyChord2 = KeyCodes.keyChord(event.getKeyCode());
                        KeyMappings.INSTANCE.getClass();
                        if (KeyChord.matches(keyChord2, KeyMappings.leftKey())) {
                            return EditCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.rightKey())) {
                            return EditCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.upKey())) {
                            return EditCommand.SELECT_UP;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.downKey())) {
                            return EditCommand.SELECT_DOWN;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.pageUpKey())) {
                            return EditCommand.SELECT_PAGE_UP;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.pageDownKey())) {
                            return EditCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.lineStartKey())) {
                            return EditCommand.SELECT_LINE_START;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.lineEndKey())) {
                            return EditCommand.SELECT_LINE_END;
                        }
                        if (KeyChord.matches(keyChord2, KeyMappings.copyAltKey())) {
                            return EditCommand.PASTE;
                        }
                    } else {
                        long keyChord3 = KeyCodes.keyChord(event.getKeyCode());
                        KeyMappings.INSTANCE.getClass();
                        if (KeyChord.matches(keyChord3, KeyMappings.leftKey())) {
                            return EditCommand.LEFT_CHAR;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.rightKey())) {
                            return EditCommand.RIGHT_CHAR;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.upKey())) {
                            return EditCommand.UP;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.downKey())) {
                            return EditCommand.DOWN;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.pageUpKey())) {
                            return EditCommand.PAGE_UP;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.pageDownKey())) {
                            return EditCommand.PAGE_DOWN;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.lineStartKey())) {
                            return EditCommand.LINE_START;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.lineEndKey())) {
                            return EditCommand.LINE_END;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.newLineKey())) {
                            return EditCommand.NEW_LINE;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.deletePrevKey())) {
                            return EditCommand.DELETE_PREV_CHAR;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.deleteNextKey())) {
                            return EditCommand.DELETE_NEXT_CHAR;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.pasteAltKey())) {
                            return EditCommand.PASTE;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.cutAltKey())) {
                            return EditCommand.CUT;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.copyPlainKey())) {
                            return EditCommand.COPY;
                        }
                        if (KeyChord.matches(keyChord3, KeyMappings.tabKey())) {
                            return EditCommand.TAB;
                        }
                    }
                }
                // Null means no command matched, including every Ctrl event that the predicate
                // rejects.
                return null;
            default:
                EditCommand editCommand = null;
                // Shift+Ctrl must be tested before Ctrl alone, or the Ctrl branch would take those
                // events and word selection would become word movement.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long keyChord4 = KeyCodes.keyChord(event.getKeyCode());
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(keyChord4, KeyMappings.leftKey())) {
                        editCommand = EditCommand.SELECT_LEFT_WORD;
                    } else if (KeyChord.matches(keyChord4, KeyMappings.rightKey())) {
                        editCommand = EditCommand.SELECT_RIGHT_WORD;
                    } else if (KeyChord.matches(keyChord4, KeyMappings.upKey())) {
                        editCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyChord.matches(keyChord4, KeyMappings.downKey())) {
                        editCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (event.isCtrlPressed()) {
                    long keyChord5 = KeyCodes.keyChord(event.getKeyCode());
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(keyChord5, KeyMappings.leftKey())) {
                        editCommand = EditCommand.LEFT_WORD;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.rightKey())) {
                        editCommand = EditCommand.RIGHT_WORD;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.upKey())) {
                        editCommand = EditCommand.PREV_PARAGRAPH;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.downKey())) {
                        editCommand = EditCommand.NEXT_PARAGRAPH;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.deletePrevCharKey())) {
                        editCommand = EditCommand.DELETE_PREV_CHAR;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.deleteNextKey())) {
                        editCommand = EditCommand.DELETE_NEXT_WORD;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.deletePrevKey())) {
                        editCommand = EditCommand.DELETE_PREV_WORD;
                    } else if (KeyChord.matches(keyChord5, KeyMappings.deselectKey())) {
                        editCommand = EditCommand.DESELECT;
                    }
                } else if (event.isShiftPressed()) {
                    long keyChord6 = KeyCodes.keyChord(event.getKeyCode());
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(keyChord6, KeyMappings.lineStartKey())) {
                        editCommand = EditCommand.SELECT_LINE_LEFT;
                    } else if (KeyChord.matches(keyChord6, KeyMappings.lineEndKey())) {
                        editCommand = EditCommand.SELECT_LINE_RIGHT;
                    }
                } else if (event.isAltPressed()) {
                    long keyChord7 = KeyCodes.keyChord(event.getKeyCode());
                    KeyMappings.INSTANCE.getClass();
                    if (KeyChord.matches(keyChord7, KeyMappings.deletePrevKey())) {
                        editCommand = EditCommand.DELETE_FROM_LINE_START;
                    } else if (KeyChord.matches(keyChord7, KeyMappings.deleteNextKey())) {
                        editCommand = EditCommand.DELETE_TO_LINE_END;
                    }
                }
                // Unmatched events go to the target's own onKeyEvent, so in this branch the target
                // must be a HotelRoomCallbacks.
                return editCommand == null ? ((HotelRoomCallbacks) this.target).onKeyEvent(event) : editCommand;
        }
    }

    /**
     * Same preconditions as trySetSelection: an available editor, non-empty text and a selection
     * with a range, otherwise false with no change.
     */
    @Override
    public boolean tryUpdateComposition(long handlePosition, CursorCallback keyCallback) {
        TextEditorState textEditorState = (TextEditorState) this.target;
        if (textEditorState.isAvailable() && textEditorState.getText().getContent().length() != 0) {
            SelectionState selection = textEditorState.getSelection();
            if (selection != null && selection.getRange() != null) {
                androidx.compose.ui.focus.e_2 focusRequester = textEditorState.getFocusRequester();
                if (focusRequester != null) {
                    focusRequester.d();
                }
                // The position is updated and the composition cleared before setSelectionMode
                // reads getPosition, so the selection is applied at the new handle position with
                // fromLeft true.
                TextEditorState.updatePosition(textEditorState, handlePosition);
                TextEditorState.clearComposition(textEditorState);
                textEditorState.setComposing(true);
                setSelectionMode(textEditorState.getText(), TextEditorState.getPosition(textEditorState), true, keyCallback);
                return true;
            }
        }
        return false;
    }

    /**
     * Passes three inset values from the insets to the transient bar, then calls x() on the bar.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        com.google.android.material.snackbar.a_2 transientBar = (com.google.android.material.snackbar.a_2) this.target;
        com.google.android.material.snackbar.a_2.k(transientBar, windowInsets.i());
        com.google.android.material.snackbar.a_2.l(transientBar, windowInsets.j());
        com.google.android.material.snackbar.a_2.m(transientBar, windowInsets.k());
        transientBar.x();
        // The same insets object is returned, not a consumed copy, so the insets are passed on
        // unchanged.
        return windowInsets;
    }

    /**
     * The first filtered range, if any, sets the number state from its c() value; an empty
     * filtered list leaves that state as it was.
     */
    @Override
    public void onCardRangesUpdated(ArrayList filteredAccountRanges, List unfilteredAccountRanges) {
        CardNumberViewModel cardNumberViewModel = (CardNumberViewModel) this.target;
        Intrinsics.checkNotNullParameter(unfilteredAccountRanges, "unfilteredAccountRanges");
        AccountRange accountRange = (AccountRange) ListExtensions.firstOrNull((List) filteredAccountRanges);
        if (accountRange != null) {
            FilterSelectedState filterSelectedState = (FilterSelectedState) CardNumberViewModel.getNumberState(cardNumberViewModel);
            Integer valueOf = Integer.valueOf(accountRange.c());
            filterSelectedState.getClass();
            filterSelectedState.setValue(null, valueOf);
        }
        // The selected-state items are rebuilt from b() of every unfiltered range, in order,
        // whether the filtered list was empty or not.
        Iterable iterable = (Iterable) unfilteredAccountRanges;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((AccountRange) it.next()).b());
        }
        ((FilterSelectedState) CardNumberViewModel.getSelectedState(cardNumberViewModel)).setItems(ListExtensions.toList(arrayList));
    }

    /**
     * Appends "name=value" with only the value URL-encoded as UTF-8 form data: name "q" and value
     * "a b&c" add "q=a+b%26c". Locale.US keeps the format independent of the device locale.
     */
    @Override
    public void appendQueryParam(String name, String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            ArrayList params = (ArrayList) this.target;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            params.add(String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{name, URLEncoder.encode(value, "UTF-8")}, 2)));
        } catch (Throwable throwable) {
            // Any Throwable, including the failed null check on value, is rethrown as it is; the
            // throw keyword here only tells the compiler that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException and the
        // original exception leaves unchanged.
        throw (T) thrown;
    }

}
