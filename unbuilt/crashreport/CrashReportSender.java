/*
 * Gathers cached report files, keeps those that pass their own check, sorts them and hands up to
 * five to CampaignDetailClickListener.f under the "crash_reports" key. The full sorted list is
 * also passed along in an f4.BusTicketsFragment.
 */
package crashreport;

import D1.FlightTicketComparator;

import kotlin.collections.CollectionsKt;

import c4.CheckValsanixReportAction;
import c4.ValsanixSuitabilityJob;

import e4.CampaignDetailClickListener;
import e4.CardRepository;
import e4.CardRepositoryFactory;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mj.BusTicketFragment;
import mj.CarListToFilterAction;

import org.json.JSONArray;

public final class CrashReportSender {
    /**
     * The int argument is ignored, so construction matches the private no-argument constructor.
     */
    public CrashReportSender(int i) {
        this();
    }

    /**
     * Returns without reading the cache directory when CheckValsanixReportAction.D() is true.
     */
    public static void sendCachedCrashReports() {
        if (CheckValsanixReportAction.D()) {
            return;
        }
        File oldFile = CampaignDetailClickListener.b();
        // A missing directory or a failed listing both give an empty array, and an empty JSONArray
        // is then still passed on.
        File[] fileArr = oldFile != null ? oldFile.listFiles(new ValsanixSuitabilityJob(1)) : null;
        if (fileArr == null) {
            fileArr = new File[0];
        }
        ArrayList reports = new ArrayList<>(fileArr.length);
        for (File it : fileArr) {
            CardRepositoryFactory factory = CardRepositoryFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(it, "file");
            reports.add(new CardRepository(it));
        }
        ArrayList validReports = new ArrayList<>();
        for (Object element : reports) {
            // Only files whose CardRepository.c() returns true are kept.
            if (((CardRepository) element).c()) {
                validReports.add(element);
            }
        }
        List sortedReports = CollectionsKt.sortedWith(validReports, new FlightTicketComparator(14));
        JSONArray reportsSubset = new JSONArray();
        // at most the first five sorted reports are sent
        BusTicketFragment indices = CarListToFilterAction.h(0, Math.min(sortedReports.size(), 5)).iterator();
        while (indices.hasNext()) {
            // For example, eight valid reports put indices 0 to 4 into the array, while three
            // reports put in all three.
            reportsSubset.put(sortedReports.get(indices.nextInt()));
        }
        CampaignDetailClickListener.f("crash_reports", reportsSubset, new f4.BusTicketsFragment(1, sortedReports));
    }

    private CrashReportSender() {
    }
}
