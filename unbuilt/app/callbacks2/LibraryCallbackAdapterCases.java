/*
 * Reads a binary tensor file into a map from name to tensor, renames its keys through RuleConfig
 * aliases, builds a RuleConfig from the result, and then requests one file per rule in the target
 * list. The steps run in sequence inside loadRules, and each one gates the next. A blocked or
 * failed parse, a null alias, or a throwing RuleConfig constructor leaves ruleConfig null, and
 * then no file is requested. The only state is the rule list given to the constructor, which is
 * read on every call.
 */
package app.callbacks2;

import app.hotel.CallbackDispatcher;

import app.hotel.DispatchingFunction1;

import app.banner.ResultNavigationSetup;

import app.home.alerts.LoginAlertsHandler;

import app.injection.builders.DeeplinkStartHandler;

import app.ui.adapter.OnItemClickListener;

import app.coroutines.scheduling.IoDispatcher;

import app.actions.ActionHandler;

import app.callbacks.DispatchLambda;

import app.extensions.ErrorMessageFormatter;







import app.results.ResultLambda;

import android.content.Intent;

import com.cytavex.androidside.domain.entity.Session;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.menu.CheckableMenuItem;

import org.json.JSONArray;
import org.json.JSONObject;

import app.coroutines.builders.CoroutineLauncher;

import io.reactivex.functions.Consumer;

import app.navigation.MenuInitializer;

import app.safety.CrashGuard;

import app.text.CharsetConstants;

import app.download.FileCallback;
import app.rules.BinaryRuleLoader;
import app.rules.FloatTensor;
import app.rules.Rule;
import app.rules.RuleCompanion;
import app.rules.RuleConfig;

/**
 * The FileCallback of app.callbacks2.CallbackAdapter (an R8-merged class): a rules library's
 * loader that parses a downloaded rule tensor file and requests each rule's file
 * (RuleCompanion.requestFile with app.hotel.CallbackDispatcher kind 24). Library code the app
 * builds none of; kept for reference only (set-excluded).
 */
public final class LibraryCallbackAdapterCases implements FileCallback {
    public final Object target;

    public LibraryCallbackAdapterCases(Object target) {
        this.target = target;
    }

    @Override
    public void loadRules(File file) {
        // This cast runs before the null check on file, so a target that is not an ArrayList
        // throws ClassCastException even when file is null.
        ArrayList<Rule> arrayList = (ArrayList) this.target;
        Intrinsics.checkNotNullParameter(file, "file");
        BinaryRuleLoader binaryRuleLoader = BinaryRuleLoader.INSTANCE;
        // Stays null unless parsing reaches the end of the key list; every later step checks it
        // for null.
        HashMap hashMap = null;
        // When CrashGuard blocks BinaryRuleLoader, parsing is skipped, the map stays null and no
        // rule files are requested.
        if (!CrashGuard.isBlocked(BinaryRuleLoader.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bArr = new byte[available];
                dataInputStream.readFully(bArr);
                dataInputStream.close();
                // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
                if (available >= 4) {
                    ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    // Worked example: header bytes 10 00 00 00 give i = 16, so the JSON fills
                    // bytes 4 to 19 and the first tensor starts at i2 = 20. A file shorter than i2
                    // is not parsed at all.
                    int i = wrap.getInt();
                    int i2 = i + 4;
                    if (available >= i2) {
                        JSONObject jSONObject = new JSONObject(new String(bArr, 4, i, CharsetConstants.UTF_8));
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] strArr = new String[length];
                        if (length - 1 >= 0) {
                            int i3 = 0;
                            while (true) {
                                strArr[i3] = names.getString(i3);
                                int i4 = i3 + 1;
                                if (i4 > length - 1) {
                                    break;
                                }
                                i3 = i4;
                            }
                        }
                        // Sorting fixes the read order: tensor data is consumed back to back in
                        // sorted key order, not JSON order, so keys "w" and "b" are read as "b"
                        // first, then "w".
                        if (length > 1) {
                            Arrays.sort(strArr);
                        }
                        HashMap hashMap2 = new HashMap();
                        int i6 = 0;
                        while (true) {
                            if (i6 >= length) {
                                hashMap = hashMap2;
                                break;
                            }
                            String str = strArr[i6];
                            i6++;
                            if (str != null) {
                                JSONArray jSONArray = jSONObject.getJSONArray(str);
                                int length2 = jSONArray.length();
                                int[] iArr = new int[length2];
                                if (length2 - 1 >= 0) {
                                    int i7 = 0;
                                    while (true) {
                                        int i8 = i7 + 1;
                                        iArr[i7] = jSONArray.getInt(i7);
                                        if (i8 > length2 - 1) {
                                            break;
                                        }
                                        i7 = i8;
                                    }
                                }
                                // The element count is the product of the shape: [2, 3] gives 6
                                // floats and i9 = 24 bytes, and an empty shape gives 1.
                                int elementCount = 1;
                                for (int i10 : iArr) {
                                    elementCount *= i10;
                                }
                                int i9 = elementCount * 4;
                                int i11 = i2 + i9;
                                // Continuing the example, a tensor that starts at 20 with 24 bytes
                                // ends at 44. If the file holds fewer than 44 bytes, the loop
                                // breaks before the map is kept, so the whole map is dropped, not
                                // just that tensor.
                                if (i11 > available) {
                                    break;
                                }
                                ByteBuffer wrap2 = ByteBuffer.wrap(bArr, i2, i9);
                                wrap2.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor floatTensor = new FloatTensor(iArr);
                                wrap2.asFloatBuffer().get(floatTensor.data(), 0, elementCount);
                                hashMap2.put(str, floatTensor);
                                i2 = i11;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Only Throwables that are not Exceptions reach CrashGuard. Ordinary Exceptions
                // from I/O or JSON are dropped by the catch above, leaving the map null.
                CrashGuard.handle(throwable, BinaryRuleLoader.class);
            }
        }
        RuleConfig ruleConfig = null;
        HashMap hashMap3 = null;
        // Each key is renamed through RuleConfig.aliases(), and keys without an alias keep their
        // name. When two keys alias to the same name, hashMap4 keeps only the entry iterated last.
        if (hashMap != null) {
            HashMap hashMap4 = new HashMap();
            Map aliases = RuleConfig.aliases();
            boolean hasNullAlias = false;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String str2 = (String) entry.getKey();
                if (aliases.containsKey(entry.getKey())) {
                    str2 = (String) aliases.get(entry.getKey());
                }
                if (str2 != null) {
                    hashMap4.put(str2, entry.getValue());
                } else {
                    // A key whose alias is null discards the whole renamed map, so RuleConfig is
                    // never built.
                    hasNullAlias = true;
                }
            }
            if (!hasNullAlias) {
                hashMap3 = hashMap4;
            }
        }
        if (hashMap3 != null) {
            try {
                // If the constructor fails, the exception is swallowed and ruleConfig stays null,
                // which skips every request below.
                ruleConfig = new RuleConfig(hashMap3);
            } catch (Exception ignored) {
            }
        }
        if (ruleConfig != null) {
            for (Rule rule : arrayList) {
                // The file name joins name, version and "_rule": name "promo" with version 3 gives
                // "promo_3_rule". Every request gets the same RuleConfig.
                String str3 = rule.name() + "_" + rule.version() + "_rule";
                RuleCompanion.requestFile(rule.id(), str3, new CallbackDispatcher(rule, 24, ruleConfig));
            }
        }
    }

}
