/*
 * Builds one static map of schema entries when the class is first initialized, and exposes it
 * together with a default entry through Lombok-generated static getters. The static block reads
 * the singleton INSTANCE of each entry type and pairs it with the name that entry reports through
 * getName(). It then hands all 237 pairs, the default one last, to EntryMaps.mapOf in a single
 * call. Both fields are final and assigned only inside the static block, so neither can be rebuilt
 * or replaced while the class stays loaded.
 */
package schema;

import schema.entries.SchemaEntry001;
import schema.entries.BusTicketsFragment;
import schema.entries.SchemaEntry003;
import schema.entries.SchemaEntry004;
import schema.entries.SchemaEntry005;
import schema.entries.SchemaEntry006;
import schema.entries.SchemaEntry007;
import schema.entries.SchemaEntry008;
import schema.entries.SchemaEntry009;
import schema.entries.SchemaEntry010;
import schema.entries.SchemaEntry011;
import schema.entries.SchemaEntry012;
import schema.entries.SchemaEntry013;
import schema.entries.SchemaEntry014;
import schema.entries.SchemaEntry015;
import schema.entries.SchemaEntry016;
import schema.entries.SchemaEntry017;
import schema.entries.CarListToSortAction;
import schema.entries.CarListToFilterAction;
import schema.entries.CancelDialogClickListener;
import schema.entries.CancelTicketListener;
import schema.entries.FragmentHost;
import schema.entries.AutoScrollState;
import schema.entries.CampaignObserver;
import schema.entries.CampaignObserverWrapper;
import schema.entries.DialogClickListener;
import schema.entries.CancelReasonItem;
import schema.entries.FlagRegistry;
import schema.entries.SchemaEntry029;
import schema.entries.NavigationAction;
import schema.entries.OpenTicketActions;
import schema.entries.Listener;
import schema.entries.SchemaEntry033;
import schema.entries.SchemaEntry034;
import schema.entries.LocalizationHelper;
import schema.entries.SchemaEntry036;
import schema.entries.ReasonSelector;
import schema.entries.ChangeTicketClickListener;
import schema.entries.TicketActionClickListener;
import schema.entries.LeaderPassengerFilter;
import schema.entries.PriceDynamicFilterView;
import schema.entries.DialogTextProvider;
import schema.entries.CarListViewModel;
import schema.entries.FindeksReportExistFlowBlock;
import schema.entries.SchemaEntry045;
import schema.entries.SchemaEntry046;
import schema.entries.RoomPriceClickListener;
import schema.entries.SchemaEntry048;
import schema.entries.SchemaEntry049;
import schema.entries.SchemaEntry050;
import schema.entries.RentCarDetailRepository;
import schema.entries.SchemaEntry052;
import schema.entries.SchemaEntry053;
import schema.entries.SchemaEntry054;
import schema.entries.EventScheduler;
import schema.entries.SchemaEntry056;
import schema.entries.FindeksSuitabilityJob;
import schema.entries.FetchCarDetailAction;
import schema.entries.CheckFindeksReportAction;
import io.reactivex.SingleSource;
import schema.entries.SchemaEntry061;
import schema.entries.FindeksReportExistContinuation;
import schema.entries.FilterItemBinding;
import schema.entries.RentCarDetailViewModel;
import schema.entries.SchemaEntry065;
import schema.entries.FeatureItemViewHolder;
import schema.entries.SchemaEntry067;
import schema.entries.SchemaEntry068;
import schema.entries.SchemaEntry069;
import schema.entries.SchemaEntry070;
import schema.entries.SchemaEntry071;
import schema.entries.SchemaEntry072;
import schema.entries.SchemaEntry073;
import schema.entries.SchemaEntry074;
import schema.entries.SchemaEntry075;
import schema.entries.SchemaEntry076;
import schema.entries.SchemaEntry077;
import schema.entries.ActionCallback;
import schema.entries.SchemaEntry079;
import schema.entries.SchemaEntry080;
import schema.entries.SchemaEntry081;
import schema.entries.SchemaEntry082;
import schema.entries.SchemaEntry083;
import schema.entries.PaymentOptionsBinding;
import schema.entries.ParentComponent;
import schema.entries.ReasonPopup;
import schema.entries.SelectedFilterPredicate;
import schema.entries.SchemaEntry088;
import schema.entries.SchemaEntry089;
import schema.entries.SchemaEntry090;
import schema.entries.SchemaEntry091;
import schema.entries.FragmentCarListMapBinding;
import schema.entries.SchemaEntry093;
import schema.entries.SchemaEntry094;
import schema.entries.SchemaEntry095;
import schema.entries.Log3;
import schema.entries.SchemaEntry097;
import schema.entries.SchemaEntry098;
import schema.entries.SchemaEntry099;
import schema.entries.SchemaEntry100;
import schema.entries.FragmentFindJourneyBinding;
import schema.entries.SchemaEntry102;
import schema.entries.SchemaEntry103;
import schema.entries.SchemaEntry104;
import schema.entries.SchemaEntry105;
import schema.entries.PopularFilterUpdateReference;
import schema.entries.MasterpassBinding;
import schema.entries.SchemaEntry108;
import schema.entries.SchemaEntry109;
import schema.entries.SchemaEntry110;
import schema.entries.SchemaEntry111;
import schema.entries.SchemaEntry112;
import schema.entries.SchemaEntry113;
import schema.entries.SchemaEntry114;
import schema.entries.SchemaEntry115;
import schema.entries.SchemaEntry116;
import schema.entries.SchemaEntry117;
import schema.entries.SchemaEntry118;
import schema.entries.SchemaEntry119;
import schema.entries.SchemaEntry120;
import schema.entries.SchemaEntry121;
import schema.entries.SchemaEntry122;
import schema.entries.SchemaEntry123;
import schema.entries.SchemaEntry124;
import schema.entries.FlightPaymentResultSubcomponent2;
import schema.entries.SchemaEntry126;
import schema.entries.SchemaEntry127;
import schema.entries.SchemaEntry128;
import schema.entries.ApiOrigin;
import schema.entries.SchemaEntry130;
import schema.entries.SchemaEntry131;
import schema.entries.SessionConfig;
import schema.entries.SchemaEntry133;
import schema.entries.SchemaEntry134;
import schema.entries.EventDispatcher;
import schema.entries.SchemaEntry136;
import schema.entries.SchemaEntry137;
import schema.entries.BaseAgent;
import schema.entries.FlightPaymentResultSubcomponent;
import schema.entries.HotelPaymentPassengerInfoFragment;
import schema.entries.SchemaEntry141;
import schema.entries.SchemaEntry142;
import schema.entries.SchemaEntry143;
import kotlin.coroutines.Continuation;
import schema.entries.FlagHolder;
import schema.entries.SchemaEntry146;
import schema.entries.ConsentService;
import schema.entries.SchemaEntry148;
import schema.entries.SchemaEntry149;
import schema.entries.SchemaEntry150;
import schema.entries.SchemaEntry151;
import schema.entries.SchemaEntry152;
import schema.entries.SchemaEntry153;
import schema.entries.SchemaEntry154;
import schema.entries.SchemaEntry155;
import schema.entries.SchemaEntry156;
import schema.entries.LogLevelLogger;
import schema.entries.LogRunnable;
import schema.entries.SchemaEntry159;
import schema.entries.SafeString;
import schema.entries.SchemaEntry161;
import schema.entries.SchemaEntry162;
import schema.entries.SchemaEntry163;
import schema.entries.SchemaEntry164;
import schema.entries.SchemaEntry165;
import schema.entries.SchemaEntry166;
import schema.entries.SchemaEntry167;
import schema.entries.HotelSearchViewModel;
import schema.entries.PrefsStore;
import schema.entries.SchemaEntry170;
import schema.entries.SchemaEntry171;
import schema.entries.SchemaEntry172;
import schema.entries.SchemaEntry173;
import schema.entries.SchemaEntry174;
import schema.entries.SchemaEntry175;
import schema.entries.SchemaEntry176;
import schema.entries.EventParams;
import schema.entries.SchemaEntry178;
import schema.entries.PassengerRoomBinding;
import schema.entries.SchemaEntry180;
import schema.entries.SchemaEntry181;
import schema.entries.SchemaEntry182;
import schema.entries.SchemaEntry183;
import schema.entries.HotelSearchListFragment;
import schema.entries.ClusterClickListener;
import schema.entries.MapControlClickListener;
import schema.entries.CityCenterToggleListener;
import schema.entries.HotelFilterBinding;
import schema.entries.SchemaEntry189;
import schema.entries.OnMapReadyTask;
import schema.entries.UpdateCenterTask;
import schema.entries.UpdateMarkersTask;
import schema.entries.AppComponent;
import schema.entries.SchemaEntry194;
import schema.entries.SchemaEntry195;
import schema.entries.SchemaEntry196;
import schema.entries.FilterViewModel;
import schema.entries.SchemaEntry198;
import schema.entries.SchemaEntry199;
import schema.entries.SchemaEntry200;
import schema.entries.SchemaEntry201;
import schema.entries.HotelDetailFragment;
import schema.entries.SchemaEntry203;
import schema.entries.AppSubcomponent;
import schema.entries.SchemaEntry205;
import schema.entries.MultiLanguageSubcomponentFactory;
import schema.entries.BusJourneyListItemBinding;
import schema.entries.SchemaEntry208;
import schema.entries.SchemaEntry209;
import schema.entries.SchemaEntry210;
import schema.entries.EventSink;
import schema.entries.SchemaEntry212;
import schema.entries.SchemaEntry213;
import schema.entries.SchemaEntry214;
import schema.entries.SchemaEntry215;
import schema.entries.SchemaEntry216;
import schema.entries.SchemaEntry217;
import schema.entries.SchemaEntry218;
import schema.entries.SchemaEntry219;
import schema.entries.SchemaEntry220;
import schema.entries.ServiceContext;
import schema.entries.BaseLogger;
import schema.entries.SchemaEntry223;
import schema.entries.SchemaEntry224;
import schema.entries.SchemaEntry225;
import schema.entries.SchemaEntry226;
import schema.entries.SchemaEntry227;
import schema.entries.RoomButtonClickListener;
import schema.entries.ImageNavClickListener;
import schema.entries.OfferSelectedHandler;
import schema.entries.MediaPageChangeListener;
import schema.entries.SessionEventType;
import schema.entries.SessionEventData;
import schema.entries.SchemaEntry234;
import schema.entries.SchemaEntry235;
import schema.entries.ApplicationModule;
import schema.entries.DefaultSchemaEntry;

import schema.pairs.FilterPair;

import schema.util.EntryMaps;

import java.util.Map;

import lombok.Getter;

/**
 * Registry of all schema entries, keyed by their name.
 */
public final class SchemaRegistry {

    /**
     * All registered schema entries keyed by name, the default entry included.
     */
    @Getter
    private static final Map<String, SchemaEntry> all;
    /**
     * Schema entry used as the default.
     */
    @Getter
    private static final DefaultSchemaEntry defaultSchema;
    /**
     * Declared before the static block, so this instance is created first, while all and
     * defaultSchema are still unassigned. That works only because the constructor reads neither
     * field; constructor logic that used the map here would see null. Callers do not need this
     * instance for lookups, because Lombok makes the getters of static fields static methods.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Private and empty, so INSTANCE is the only object of this class and building it has no side
     * effects. All state lives in the two static fields, which the static block fills
     * independently of this constructor.
     */
    private SchemaRegistry() {
    }

    static {
        // This must stay the first assignment. The last argument to mapOf reads defaultSchema, and
        // Java rejects reading a blank static final by simple name before it is definitely
        // assigned, so moving this below the map construction would not compile.
        // getDefaultSchema() and the map's final pair then hold the same
        // DefaultSchemaEntry.INSTANCE object.
        defaultSchema = DefaultSchemaEntry.INSTANCE;
        // Every pair line follows one pattern. Reading X.INSTANCE starts class initialization of X
        // if it has not yet run, and getName() on that instance supplies the pair's first
        // component, so the name comes from the entry and not from the local variable. If an
        // INSTANCE is still null when read, or getName() throws, this static block fails. The
        // first use of SchemaRegistry then throws ExceptionInInitializerError, and later uses
        // throw NoClassDefFoundError.
        FilterPair schemaEntry001Pair = new FilterPair(SchemaEntry001.INSTANCE.getName(), SchemaEntry001.INSTANCE);
        // The pairs are built strictly top to bottom, so entry classes not yet loaded elsewhere
        // are initialized in this order. Here BusTicketsFragment is initialized right after
        // SchemaEntry001 and before SchemaEntry003. An entry whose own static setup depends on
        // another entry's state can rely on this order only if nothing touched those classes
        // earlier.
        FilterPair busTicketsFragmentPair = new FilterPair(BusTicketsFragment.INSTANCE.getName(), BusTicketsFragment.INSTANCE);
        // An entry's static initialization may read SchemaRegistry while this block is still
        // running on the same thread. If it does, it sees the partly initialized class: getAll()
        // returns null until the mapOf call at the end completes, while getDefaultSchema() already
        // returns the default entry.
        FilterPair schemaEntry003Pair = new FilterPair(SchemaEntry003.INSTANCE.getName(), SchemaEntry003.INSTANCE);
        FilterPair schemaEntry004Pair = new FilterPair(SchemaEntry004.INSTANCE.getName(), SchemaEntry004.INSTANCE);
        FilterPair schemaEntry005Pair = new FilterPair(SchemaEntry005.INSTANCE.getName(), SchemaEntry005.INSTANCE);
        FilterPair schemaEntry006Pair = new FilterPair(SchemaEntry006.INSTANCE.getName(), SchemaEntry006.INSTANCE);
        FilterPair schemaEntry007Pair = new FilterPair(SchemaEntry007.INSTANCE.getName(), SchemaEntry007.INSTANCE);
        FilterPair schemaEntry008Pair = new FilterPair(SchemaEntry008.INSTANCE.getName(), SchemaEntry008.INSTANCE);
        FilterPair schemaEntry009Pair = new FilterPair(SchemaEntry009.INSTANCE.getName(), SchemaEntry009.INSTANCE);
        FilterPair schemaEntry010Pair = new FilterPair(SchemaEntry010.INSTANCE.getName(), SchemaEntry010.INSTANCE);
        FilterPair schemaEntry011Pair = new FilterPair(SchemaEntry011.INSTANCE.getName(), SchemaEntry011.INSTANCE);
        FilterPair schemaEntry012Pair = new FilterPair(SchemaEntry012.INSTANCE.getName(), SchemaEntry012.INSTANCE);
        FilterPair schemaEntry013Pair = new FilterPair(SchemaEntry013.INSTANCE.getName(), SchemaEntry013.INSTANCE);
        FilterPair schemaEntry014Pair = new FilterPair(SchemaEntry014.INSTANCE.getName(), SchemaEntry014.INSTANCE);
        FilterPair schemaEntry015Pair = new FilterPair(SchemaEntry015.INSTANCE.getName(), SchemaEntry015.INSTANCE);
        FilterPair schemaEntry016Pair = new FilterPair(SchemaEntry016.INSTANCE.getName(), SchemaEntry016.INSTANCE);
        FilterPair schemaEntry017Pair = new FilterPair(SchemaEntry017.INSTANCE.getName(), SchemaEntry017.INSTANCE);
        // Registering a new entry takes three edits that must stay in step: the import, a pair
        // local like this one, and the same local in the mapOf argument list. A local built here
        // but left out of the argument list still forces the entry's class to initialize and still
        // calls its getName(). That entry never reaches the map.
        FilterPair carListToSortActionPair = new FilterPair(CarListToSortAction.INSTANCE.getName(), CarListToSortAction.INSTANCE);
        FilterPair carListToFilterActionPair = new FilterPair(CarListToFilterAction.INSTANCE.getName(), CarListToFilterAction.INSTANCE);
        FilterPair cancelDialogClickListenerPair = new FilterPair(CancelDialogClickListener.INSTANCE.getName(), CancelDialogClickListener.INSTANCE);
        FilterPair cancelTicketListenerPair = new FilterPair(CancelTicketListener.INSTANCE.getName(), CancelTicketListener.INSTANCE);
        FilterPair fragmentHostPair = new FilterPair(FragmentHost.INSTANCE.getName(), FragmentHost.INSTANCE);
        FilterPair autoScrollStatePair = new FilterPair(AutoScrollState.INSTANCE.getName(), AutoScrollState.INSTANCE);
        FilterPair campaignObserverPair = new FilterPair(CampaignObserver.INSTANCE.getName(), CampaignObserver.INSTANCE);
        FilterPair campaignObserverWrapperPair = new FilterPair(CampaignObserverWrapper.INSTANCE.getName(), CampaignObserverWrapper.INSTANCE);
        FilterPair dialogClickListenerPair = new FilterPair(DialogClickListener.INSTANCE.getName(), DialogClickListener.INSTANCE);
        FilterPair cancelReasonItemPair = new FilterPair(CancelReasonItem.INSTANCE.getName(), CancelReasonItem.INSTANCE);
        FilterPair flagRegistryPair = new FilterPair(FlagRegistry.INSTANCE.getName(), FlagRegistry.INSTANCE);
        // Two entries whose getName() returns equal strings produce two pairs with the same first
        // component. EntryMaps decides whether one of them wins or mapOf rejects both, so entries
        // can be looked up separately only when the names they report differ. The default entry's
        // name, passed last, must also differ from the rest.
        FilterPair schemaEntry029Pair = new FilterPair(SchemaEntry029.INSTANCE.getName(), SchemaEntry029.INSTANCE);
        FilterPair navigationActionPair = new FilterPair(NavigationAction.INSTANCE.getName(), NavigationAction.INSTANCE);
        FilterPair openTicketActionsPair = new FilterPair(OpenTicketActions.INSTANCE.getName(), OpenTicketActions.INSTANCE);
        FilterPair listenerPair = new FilterPair(Listener.INSTANCE.getName(), Listener.INSTANCE);
        FilterPair schemaEntry033Pair = new FilterPair(SchemaEntry033.INSTANCE.getName(), SchemaEntry033.INSTANCE);
        FilterPair schemaEntry034Pair = new FilterPair(SchemaEntry034.INSTANCE.getName(), SchemaEntry034.INSTANCE);
        FilterPair localizationHelperPair = new FilterPair(LocalizationHelper.INSTANCE.getName(), LocalizationHelper.INSTANCE);
        FilterPair schemaEntry036Pair = new FilterPair(SchemaEntry036.INSTANCE.getName(), SchemaEntry036.INSTANCE);
        FilterPair reasonSelectorPair = new FilterPair(ReasonSelector.INSTANCE.getName(), ReasonSelector.INSTANCE);
        FilterPair changeTicketClickListenerPair = new FilterPair(ChangeTicketClickListener.INSTANCE.getName(), ChangeTicketClickListener.INSTANCE);
        FilterPair ticketActionClickListenerPair = new FilterPair(TicketActionClickListener.INSTANCE.getName(), TicketActionClickListener.INSTANCE);
        FilterPair leaderPassengerFilterPair = new FilterPair(LeaderPassengerFilter.INSTANCE.getName(), LeaderPassengerFilter.INSTANCE);
        FilterPair priceDynamicFilterViewPair = new FilterPair(PriceDynamicFilterView.INSTANCE.getName(), PriceDynamicFilterView.INSTANCE);
        FilterPair dialogTextProviderPair = new FilterPair(DialogTextProvider.INSTANCE.getName(), DialogTextProvider.INSTANCE);
        FilterPair carListViewModelPair = new FilterPair(CarListViewModel.INSTANCE.getName(), CarListViewModel.INSTANCE);
        // This local's name differs from the type it wraps, and only the value matters. The map
        // name comes from FindeksReportExistFlowBlock.INSTANCE.getName(), and the local is read
        // only once, as the 44th argument to mapOf. Renaming it changes nothing but the matching
        // reference in the argument list.
        FilterPair valsanixReportExistFlowBlockPair = new FilterPair(FindeksReportExistFlowBlock.INSTANCE.getName(), FindeksReportExistFlowBlock.INSTANCE);
        FilterPair schemaEntry045Pair = new FilterPair(SchemaEntry045.INSTANCE.getName(), SchemaEntry045.INSTANCE);
        FilterPair schemaEntry046Pair = new FilterPair(SchemaEntry046.INSTANCE.getName(), SchemaEntry046.INSTANCE);
        FilterPair roomPriceClickListenerPair = new FilterPair(RoomPriceClickListener.INSTANCE.getName(), RoomPriceClickListener.INSTANCE);
        FilterPair schemaEntry048Pair = new FilterPair(SchemaEntry048.INSTANCE.getName(), SchemaEntry048.INSTANCE);
        FilterPair schemaEntry049Pair = new FilterPair(SchemaEntry049.INSTANCE.getName(), SchemaEntry049.INSTANCE);
        FilterPair schemaEntry050Pair = new FilterPair(SchemaEntry050.INSTANCE.getName(), SchemaEntry050.INSTANCE);
        FilterPair rentCarDetailRepositoryPair = new FilterPair(RentCarDetailRepository.INSTANCE.getName(), RentCarDetailRepository.INSTANCE);
        FilterPair schemaEntry052Pair = new FilterPair(SchemaEntry052.INSTANCE.getName(), SchemaEntry052.INSTANCE);
        FilterPair schemaEntry053Pair = new FilterPair(SchemaEntry053.INSTANCE.getName(), SchemaEntry053.INSTANCE);
        FilterPair schemaEntry054Pair = new FilterPair(SchemaEntry054.INSTANCE.getName(), SchemaEntry054.INSTANCE);
        FilterPair eventSchedulerPair = new FilterPair(EventScheduler.INSTANCE.getName(), EventScheduler.INSTANCE);
        FilterPair schemaEntry056Pair = new FilterPair(SchemaEntry056.INSTANCE.getName(), SchemaEntry056.INSTANCE);
        FilterPair valsanixSuitabilityJobPair = new FilterPair(FindeksSuitabilityJob.INSTANCE.getName(), FindeksSuitabilityJob.INSTANCE);
        FilterPair fetchCarDetailActionPair = new FilterPair(FetchCarDetailAction.INSTANCE.getName(), FetchCarDetailAction.INSTANCE);
        FilterPair checkValsanixReportActionPair = new FilterPair(CheckFindeksReportAction.INSTANCE.getName(), CheckFindeksReportAction.INSTANCE);
        FilterPair singleSourcePair = new FilterPair(SingleSource.INSTANCE.getName(), SingleSource.INSTANCE);
        FilterPair schemaEntry061Pair = new FilterPair(SchemaEntry061.INSTANCE.getName(), SchemaEntry061.INSTANCE);
        FilterPair valsanixReportExistContinuationPair = new FilterPair(FindeksReportExistContinuation.INSTANCE.getName(), FindeksReportExistContinuation.INSTANCE);
        FilterPair filterItemBindingPair = new FilterPair(FilterItemBinding.INSTANCE.getName(), FilterItemBinding.INSTANCE);
        FilterPair rentCarDetailViewModelPair = new FilterPair(RentCarDetailViewModel.INSTANCE.getName(), RentCarDetailViewModel.INSTANCE);
        FilterPair schemaEntry065Pair = new FilterPair(SchemaEntry065.INSTANCE.getName(), SchemaEntry065.INSTANCE);
        FilterPair featureItemViewHolderPair = new FilterPair(FeatureItemViewHolder.INSTANCE.getName(), FeatureItemViewHolder.INSTANCE);
        FilterPair schemaEntry067Pair = new FilterPair(SchemaEntry067.INSTANCE.getName(), SchemaEntry067.INSTANCE);
        FilterPair schemaEntry068Pair = new FilterPair(SchemaEntry068.INSTANCE.getName(), SchemaEntry068.INSTANCE);
        FilterPair schemaEntry069Pair = new FilterPair(SchemaEntry069.INSTANCE.getName(), SchemaEntry069.INSTANCE);
        FilterPair schemaEntry070Pair = new FilterPair(SchemaEntry070.INSTANCE.getName(), SchemaEntry070.INSTANCE);
        FilterPair schemaEntry071Pair = new FilterPair(SchemaEntry071.INSTANCE.getName(), SchemaEntry071.INSTANCE);
        FilterPair schemaEntry072Pair = new FilterPair(SchemaEntry072.INSTANCE.getName(), SchemaEntry072.INSTANCE);
        FilterPair schemaEntry073Pair = new FilterPair(SchemaEntry073.INSTANCE.getName(), SchemaEntry073.INSTANCE);
        FilterPair schemaEntry074Pair = new FilterPair(SchemaEntry074.INSTANCE.getName(), SchemaEntry074.INSTANCE);
        FilterPair schemaEntry075Pair = new FilterPair(SchemaEntry075.INSTANCE.getName(), SchemaEntry075.INSTANCE);
        FilterPair schemaEntry076Pair = new FilterPair(SchemaEntry076.INSTANCE.getName(), SchemaEntry076.INSTANCE);
        FilterPair schemaEntry077Pair = new FilterPair(SchemaEntry077.INSTANCE.getName(), SchemaEntry077.INSTANCE);
        // ActionCallback holds position 78 both here and in the argument list. The numbered
        // entries beside it, SchemaEntry077 and SchemaEntry079, sit at positions 77 and 79. So
        // each numeric suffix equals the pair's position, and each named type fills the position
        // of the missing number. Keeping that alignment makes a skipped or doubled pair easy to
        // spot when comparing the two lists.
        FilterPair actionCallbackPair = new FilterPair(ActionCallback.INSTANCE.getName(), ActionCallback.INSTANCE);
        FilterPair schemaEntry079Pair = new FilterPair(SchemaEntry079.INSTANCE.getName(), SchemaEntry079.INSTANCE);
        FilterPair schemaEntry080Pair = new FilterPair(SchemaEntry080.INSTANCE.getName(), SchemaEntry080.INSTANCE);
        FilterPair schemaEntry081Pair = new FilterPair(SchemaEntry081.INSTANCE.getName(), SchemaEntry081.INSTANCE);
        FilterPair schemaEntry082Pair = new FilterPair(SchemaEntry082.INSTANCE.getName(), SchemaEntry082.INSTANCE);
        FilterPair schemaEntry083Pair = new FilterPair(SchemaEntry083.INSTANCE.getName(), SchemaEntry083.INSTANCE);
        FilterPair paymentOptionsBindingPair = new FilterPair(PaymentOptionsBinding.INSTANCE.getName(), PaymentOptionsBinding.INSTANCE);
        FilterPair parentComponentPair = new FilterPair(ParentComponent.INSTANCE.getName(), ParentComponent.INSTANCE);
        FilterPair reasonPopupPair = new FilterPair(ReasonPopup.INSTANCE.getName(), ReasonPopup.INSTANCE);
        FilterPair selectedFilterPredicatePair = new FilterPair(SelectedFilterPredicate.INSTANCE.getName(), SelectedFilterPredicate.INSTANCE);
        FilterPair schemaEntry088Pair = new FilterPair(SchemaEntry088.INSTANCE.getName(), SchemaEntry088.INSTANCE);
        FilterPair schemaEntry089Pair = new FilterPair(SchemaEntry089.INSTANCE.getName(), SchemaEntry089.INSTANCE);
        FilterPair schemaEntry090Pair = new FilterPair(SchemaEntry090.INSTANCE.getName(), SchemaEntry090.INSTANCE);
        FilterPair schemaEntry091Pair = new FilterPair(SchemaEntry091.INSTANCE.getName(), SchemaEntry091.INSTANCE);
        FilterPair fragmentCarListMapBindingPair = new FilterPair(FragmentCarListMapBinding.INSTANCE.getName(), FragmentCarListMapBinding.INSTANCE);
        FilterPair schemaEntry093Pair = new FilterPair(SchemaEntry093.INSTANCE.getName(), SchemaEntry093.INSTANCE);
        FilterPair schemaEntry094Pair = new FilterPair(SchemaEntry094.INSTANCE.getName(), SchemaEntry094.INSTANCE);
        FilterPair schemaEntry095Pair = new FilterPair(SchemaEntry095.INSTANCE.getName(), SchemaEntry095.INSTANCE);
        // getName() is called once per entry, here, while the block runs. The String it returns is
        // immutable, so a name the entry would report differently later is not reflected in the
        // argument built from this call.
        FilterPair log3Pair = new FilterPair(Log3.INSTANCE.getName(), Log3.INSTANCE);
        FilterPair schemaEntry097Pair = new FilterPair(SchemaEntry097.INSTANCE.getName(), SchemaEntry097.INSTANCE);
        FilterPair schemaEntry098Pair = new FilterPair(SchemaEntry098.INSTANCE.getName(), SchemaEntry098.INSTANCE);
        FilterPair schemaEntry099Pair = new FilterPair(SchemaEntry099.INSTANCE.getName(), SchemaEntry099.INSTANCE);
        FilterPair schemaEntry100Pair = new FilterPair(SchemaEntry100.INSTANCE.getName(), SchemaEntry100.INSTANCE);
        FilterPair fragmentValraFenBindingPair = new FilterPair(FragmentFindJourneyBinding.INSTANCE.getName(), FragmentFindJourneyBinding.INSTANCE);
        FilterPair schemaEntry102Pair = new FilterPair(SchemaEntry102.INSTANCE.getName(), SchemaEntry102.INSTANCE);
        FilterPair schemaEntry103Pair = new FilterPair(SchemaEntry103.INSTANCE.getName(), SchemaEntry103.INSTANCE);
        FilterPair schemaEntry104Pair = new FilterPair(SchemaEntry104.INSTANCE.getName(), SchemaEntry104.INSTANCE);
        FilterPair schemaEntry105Pair = new FilterPair(SchemaEntry105.INSTANCE.getName(), SchemaEntry105.INSTANCE);
        FilterPair popularFilterUpdateReferencePair = new FilterPair(PopularFilterUpdateReference.INSTANCE.getName(), PopularFilterUpdateReference.INSTANCE);
        FilterPair masterpassBindingPair = new FilterPair(MasterpassBinding.INSTANCE.getName(), MasterpassBinding.INSTANCE);
        FilterPair schemaEntry108Pair = new FilterPair(SchemaEntry108.INSTANCE.getName(), SchemaEntry108.INSTANCE);
        FilterPair schemaEntry109Pair = new FilterPair(SchemaEntry109.INSTANCE.getName(), SchemaEntry109.INSTANCE);
        FilterPair schemaEntry110Pair = new FilterPair(SchemaEntry110.INSTANCE.getName(), SchemaEntry110.INSTANCE);
        FilterPair schemaEntry111Pair = new FilterPair(SchemaEntry111.INSTANCE.getName(), SchemaEntry111.INSTANCE);
        FilterPair schemaEntry112Pair = new FilterPair(SchemaEntry112.INSTANCE.getName(), SchemaEntry112.INSTANCE);
        FilterPair schemaEntry113Pair = new FilterPair(SchemaEntry113.INSTANCE.getName(), SchemaEntry113.INSTANCE);
        FilterPair schemaEntry114Pair = new FilterPair(SchemaEntry114.INSTANCE.getName(), SchemaEntry114.INSTANCE);
        FilterPair schemaEntry115Pair = new FilterPair(SchemaEntry115.INSTANCE.getName(), SchemaEntry115.INSTANCE);
        FilterPair schemaEntry116Pair = new FilterPair(SchemaEntry116.INSTANCE.getName(), SchemaEntry116.INSTANCE);
        FilterPair schemaEntry117Pair = new FilterPair(SchemaEntry117.INSTANCE.getName(), SchemaEntry117.INSTANCE);
        FilterPair schemaEntry118Pair = new FilterPair(SchemaEntry118.INSTANCE.getName(), SchemaEntry118.INSTANCE);
        FilterPair schemaEntry119Pair = new FilterPair(SchemaEntry119.INSTANCE.getName(), SchemaEntry119.INSTANCE);
        FilterPair schemaEntry120Pair = new FilterPair(SchemaEntry120.INSTANCE.getName(), SchemaEntry120.INSTANCE);
        FilterPair schemaEntry121Pair = new FilterPair(SchemaEntry121.INSTANCE.getName(), SchemaEntry121.INSTANCE);
        FilterPair schemaEntry122Pair = new FilterPair(SchemaEntry122.INSTANCE.getName(), SchemaEntry122.INSTANCE);
        FilterPair schemaEntry123Pair = new FilterPair(SchemaEntry123.INSTANCE.getName(), SchemaEntry123.INSTANCE);
        FilterPair schemaEntry124Pair = new FilterPair(SchemaEntry124.INSTANCE.getName(), SchemaEntry124.INSTANCE);
        // FlightPaymentResultSubcomponent2 is built before FlightPaymentResultSubcomponent, which
        // follows much further down. The position comes only from this list, not from any relation
        // between the two types, and each type supplies its own getName() result as a separate
        // pair.
        FilterPair obdeVikResultSubcomponent2Pair = new FilterPair(FlightPaymentResultSubcomponent2.INSTANCE.getName(), FlightPaymentResultSubcomponent2.INSTANCE);
        FilterPair schemaEntry126Pair = new FilterPair(SchemaEntry126.INSTANCE.getName(), SchemaEntry126.INSTANCE);
        FilterPair schemaEntry127Pair = new FilterPair(SchemaEntry127.INSTANCE.getName(), SchemaEntry127.INSTANCE);
        FilterPair schemaEntry128Pair = new FilterPair(SchemaEntry128.INSTANCE.getName(), SchemaEntry128.INSTANCE);
        // All 237 entries are initialized eagerly the first time anything touches SchemaRegistry,
        // even if the caller looks up just one of them. Any costly static work inside an entry is
        // paid at that moment, in whichever thread first uses this class.
        FilterPair apiOriginPair = new FilterPair(ApiOrigin.INSTANCE.getName(), ApiOrigin.INSTANCE);
        FilterPair schemaEntry130Pair = new FilterPair(SchemaEntry130.INSTANCE.getName(), SchemaEntry130.INSTANCE);
        FilterPair schemaEntry131Pair = new FilterPair(SchemaEntry131.INSTANCE.getName(), SchemaEntry131.INSTANCE);
        FilterPair sessionConfigPair = new FilterPair(SessionConfig.INSTANCE.getName(), SessionConfig.INSTANCE);
        FilterPair schemaEntry133Pair = new FilterPair(SchemaEntry133.INSTANCE.getName(), SchemaEntry133.INSTANCE);
        FilterPair schemaEntry134Pair = new FilterPair(SchemaEntry134.INSTANCE.getName(), SchemaEntry134.INSTANCE);
        FilterPair eventDispatcherPair = new FilterPair(EventDispatcher.INSTANCE.getName(), EventDispatcher.INSTANCE);
        FilterPair schemaEntry136Pair = new FilterPair(SchemaEntry136.INSTANCE.getName(), SchemaEntry136.INSTANCE);
        FilterPair schemaEntry137Pair = new FilterPair(SchemaEntry137.INSTANCE.getName(), SchemaEntry137.INSTANCE);
        FilterPair baseAgentPair = new FilterPair(BaseAgent.INSTANCE.getName(), BaseAgent.INSTANCE);
        FilterPair obdeVikResultSubcomponentPair = new FilterPair(FlightPaymentResultSubcomponent.INSTANCE.getName(), FlightPaymentResultSubcomponent.INSTANCE);
        FilterPair hotelPaymentPassengerInfoFragmentPair = new FilterPair(HotelPaymentPassengerInfoFragment.INSTANCE.getName(), HotelPaymentPassengerInfoFragment.INSTANCE);
        FilterPair schemaEntry141Pair = new FilterPair(SchemaEntry141.INSTANCE.getName(), SchemaEntry141.INSTANCE);
        FilterPair schemaEntry142Pair = new FilterPair(SchemaEntry142.INSTANCE.getName(), SchemaEntry142.INSTANCE);
        FilterPair schemaEntry143Pair = new FilterPair(SchemaEntry143.INSTANCE.getName(), SchemaEntry143.INSTANCE);
        FilterPair continuationPair = new FilterPair(Continuation.INSTANCE.getName(), Continuation.INSTANCE);
        FilterPair flagHolderPair = new FilterPair(FlagHolder.INSTANCE.getName(), FlagHolder.INSTANCE);
        FilterPair schemaEntry146Pair = new FilterPair(SchemaEntry146.INSTANCE.getName(), SchemaEntry146.INSTANCE);
        FilterPair consentServicePair = new FilterPair(ConsentService.INSTANCE.getName(), ConsentService.INSTANCE);
        FilterPair schemaEntry148Pair = new FilterPair(SchemaEntry148.INSTANCE.getName(), SchemaEntry148.INSTANCE);
        FilterPair schemaEntry149Pair = new FilterPair(SchemaEntry149.INSTANCE.getName(), SchemaEntry149.INSTANCE);
        FilterPair schemaEntry150Pair = new FilterPair(SchemaEntry150.INSTANCE.getName(), SchemaEntry150.INSTANCE);
        FilterPair schemaEntry151Pair = new FilterPair(SchemaEntry151.INSTANCE.getName(), SchemaEntry151.INSTANCE);
        FilterPair schemaEntry152Pair = new FilterPair(SchemaEntry152.INSTANCE.getName(), SchemaEntry152.INSTANCE);
        FilterPair schemaEntry153Pair = new FilterPair(SchemaEntry153.INSTANCE.getName(), SchemaEntry153.INSTANCE);
        FilterPair schemaEntry154Pair = new FilterPair(SchemaEntry154.INSTANCE.getName(), SchemaEntry154.INSTANCE);
        FilterPair schemaEntry155Pair = new FilterPair(SchemaEntry155.INSTANCE.getName(), SchemaEntry155.INSTANCE);
        FilterPair schemaEntry156Pair = new FilterPair(SchemaEntry156.INSTANCE.getName(), SchemaEntry156.INSTANCE);
        FilterPair logLevelLoggerPair = new FilterPair(LogLevelLogger.INSTANCE.getName(), LogLevelLogger.INSTANCE);
        FilterPair logRunnablePair = new FilterPair(LogRunnable.INSTANCE.getName(), LogRunnable.INSTANCE);
        FilterPair schemaEntry159Pair = new FilterPair(SchemaEntry159.INSTANCE.getName(), SchemaEntry159.INSTANCE);
        FilterPair safeStringPair = new FilterPair(SafeString.INSTANCE.getName(), SafeString.INSTANCE);
        FilterPair schemaEntry161Pair = new FilterPair(SchemaEntry161.INSTANCE.getName(), SchemaEntry161.INSTANCE);
        FilterPair schemaEntry162Pair = new FilterPair(SchemaEntry162.INSTANCE.getName(), SchemaEntry162.INSTANCE);
        FilterPair schemaEntry163Pair = new FilterPair(SchemaEntry163.INSTANCE.getName(), SchemaEntry163.INSTANCE);
        FilterPair schemaEntry164Pair = new FilterPair(SchemaEntry164.INSTANCE.getName(), SchemaEntry164.INSTANCE);
        FilterPair schemaEntry165Pair = new FilterPair(SchemaEntry165.INSTANCE.getName(), SchemaEntry165.INSTANCE);
        // Numbered and named entries are handled the same way. The block calls nothing on an entry
        // except getName(), so registering one needs only a non-null INSTANCE and a name; the type
        // plays no further part here.
        FilterPair schemaEntry166Pair = new FilterPair(SchemaEntry166.INSTANCE.getName(), SchemaEntry166.INSTANCE);
        FilterPair schemaEntry167Pair = new FilterPair(SchemaEntry167.INSTANCE.getName(), SchemaEntry167.INSTANCE);
        FilterPair hotelSearchViewModelPair = new FilterPair(HotelSearchViewModel.INSTANCE.getName(), HotelSearchViewModel.INSTANCE);
        FilterPair prefsStorePair = new FilterPair(PrefsStore.INSTANCE.getName(), PrefsStore.INSTANCE);
        FilterPair schemaEntry170Pair = new FilterPair(SchemaEntry170.INSTANCE.getName(), SchemaEntry170.INSTANCE);
        FilterPair schemaEntry171Pair = new FilterPair(SchemaEntry171.INSTANCE.getName(), SchemaEntry171.INSTANCE);
        FilterPair schemaEntry172Pair = new FilterPair(SchemaEntry172.INSTANCE.getName(), SchemaEntry172.INSTANCE);
        FilterPair schemaEntry173Pair = new FilterPair(SchemaEntry173.INSTANCE.getName(), SchemaEntry173.INSTANCE);
        FilterPair schemaEntry174Pair = new FilterPair(SchemaEntry174.INSTANCE.getName(), SchemaEntry174.INSTANCE);
        FilterPair schemaEntry175Pair = new FilterPair(SchemaEntry175.INSTANCE.getName(), SchemaEntry175.INSTANCE);
        FilterPair schemaEntry176Pair = new FilterPair(SchemaEntry176.INSTANCE.getName(), SchemaEntry176.INSTANCE);
        FilterPair eventParamsPair = new FilterPair(EventParams.INSTANCE.getName(), EventParams.INSTANCE);
        FilterPair schemaEntry178Pair = new FilterPair(SchemaEntry178.INSTANCE.getName(), SchemaEntry178.INSTANCE);
        FilterPair passengerRoomBindingPair = new FilterPair(PassengerRoomBinding.INSTANCE.getName(), PassengerRoomBinding.INSTANCE);
        FilterPair schemaEntry180Pair = new FilterPair(SchemaEntry180.INSTANCE.getName(), SchemaEntry180.INSTANCE);
        FilterPair schemaEntry181Pair = new FilterPair(SchemaEntry181.INSTANCE.getName(), SchemaEntry181.INSTANCE);
        FilterPair schemaEntry182Pair = new FilterPair(SchemaEntry182.INSTANCE.getName(), SchemaEntry182.INSTANCE);
        FilterPair schemaEntry183Pair = new FilterPair(SchemaEntry183.INSTANCE.getName(), SchemaEntry183.INSTANCE);
        FilterPair hotelSearchListFragmentPair = new FilterPair(HotelSearchListFragment.INSTANCE.getName(), HotelSearchListFragment.INSTANCE);
        FilterPair clusterClickListenerPair = new FilterPair(ClusterClickListener.INSTANCE.getName(), ClusterClickListener.INSTANCE);
        FilterPair mapControlClickListenerPair = new FilterPair(MapControlClickListener.INSTANCE.getName(), MapControlClickListener.INSTANCE);
        FilterPair cityCenterToggleListenerPair = new FilterPair(CityCenterToggleListener.INSTANCE.getName(), CityCenterToggleListener.INSTANCE);
        FilterPair hotelFilterBindingPair = new FilterPair(HotelFilterBinding.INSTANCE.getName(), HotelFilterBinding.INSTANCE);
        FilterPair schemaEntry189Pair = new FilterPair(SchemaEntry189.INSTANCE.getName(), SchemaEntry189.INSTANCE);
        FilterPair onMapReadyTaskPair = new FilterPair(OnMapReadyTask.INSTANCE.getName(), OnMapReadyTask.INSTANCE);
        FilterPair updateCenterTaskPair = new FilterPair(UpdateCenterTask.INSTANCE.getName(), UpdateCenterTask.INSTANCE);
        FilterPair updateMarkersTaskPair = new FilterPair(UpdateMarkersTask.INSTANCE.getName(), UpdateMarkersTask.INSTANCE);
        // Each local exists only to be passed to mapOf, and none is read again. Their scope ends
        // with this static block, so afterwards the pairs and entries stay reachable only through
        // whatever the returned map keeps.
        FilterPair appComponentPair = new FilterPair(AppComponent.INSTANCE.getName(), AppComponent.INSTANCE);
        FilterPair schemaEntry194Pair = new FilterPair(SchemaEntry194.INSTANCE.getName(), SchemaEntry194.INSTANCE);
        FilterPair schemaEntry195Pair = new FilterPair(SchemaEntry195.INSTANCE.getName(), SchemaEntry195.INSTANCE);
        FilterPair schemaEntry196Pair = new FilterPair(SchemaEntry196.INSTANCE.getName(), SchemaEntry196.INSTANCE);
        FilterPair filterViewModelPair = new FilterPair(FilterViewModel.INSTANCE.getName(), FilterViewModel.INSTANCE);
        FilterPair schemaEntry198Pair = new FilterPair(SchemaEntry198.INSTANCE.getName(), SchemaEntry198.INSTANCE);
        FilterPair schemaEntry199Pair = new FilterPair(SchemaEntry199.INSTANCE.getName(), SchemaEntry199.INSTANCE);
        FilterPair schemaEntry200Pair = new FilterPair(SchemaEntry200.INSTANCE.getName(), SchemaEntry200.INSTANCE);
        FilterPair schemaEntry201Pair = new FilterPair(SchemaEntry201.INSTANCE.getName(), SchemaEntry201.INSTANCE);
        FilterPair hotelDetailFragmentPair = new FilterPair(HotelDetailFragment.INSTANCE.getName(), HotelDetailFragment.INSTANCE);
        FilterPair schemaEntry203Pair = new FilterPair(SchemaEntry203.INSTANCE.getName(), SchemaEntry203.INSTANCE);
        FilterPair appSubcomponentPair = new FilterPair(AppSubcomponent.INSTANCE.getName(), AppSubcomponent.INSTANCE);
        FilterPair schemaEntry205Pair = new FilterPair(SchemaEntry205.INSTANCE.getName(), SchemaEntry205.INSTANCE);
        FilterPair multiLanguageSubcomponentFactoryPair = new FilterPair(MultiLanguageSubcomponentFactory.INSTANCE.getName(), MultiLanguageSubcomponentFactory.INSTANCE);
        FilterPair ralriBexItemBindingPair = new FilterPair(BusJourneyListItemBinding.INSTANCE.getName(), BusJourneyListItemBinding.INSTANCE);
        FilterPair schemaEntry208Pair = new FilterPair(SchemaEntry208.INSTANCE.getName(), SchemaEntry208.INSTANCE);
        FilterPair schemaEntry209Pair = new FilterPair(SchemaEntry209.INSTANCE.getName(), SchemaEntry209.INSTANCE);
        FilterPair schemaEntry210Pair = new FilterPair(SchemaEntry210.INSTANCE.getName(), SchemaEntry210.INSTANCE);
        FilterPair eventSinkPair = new FilterPair(EventSink.INSTANCE.getName(), EventSink.INSTANCE);
        FilterPair schemaEntry212Pair = new FilterPair(SchemaEntry212.INSTANCE.getName(), SchemaEntry212.INSTANCE);
        FilterPair schemaEntry213Pair = new FilterPair(SchemaEntry213.INSTANCE.getName(), SchemaEntry213.INSTANCE);
        FilterPair schemaEntry214Pair = new FilterPair(SchemaEntry214.INSTANCE.getName(), SchemaEntry214.INSTANCE);
        FilterPair schemaEntry215Pair = new FilterPair(SchemaEntry215.INSTANCE.getName(), SchemaEntry215.INSTANCE);
        FilterPair schemaEntry216Pair = new FilterPair(SchemaEntry216.INSTANCE.getName(), SchemaEntry216.INSTANCE);
        FilterPair schemaEntry217Pair = new FilterPair(SchemaEntry217.INSTANCE.getName(), SchemaEntry217.INSTANCE);
        FilterPair schemaEntry218Pair = new FilterPair(SchemaEntry218.INSTANCE.getName(), SchemaEntry218.INSTANCE);
        FilterPair schemaEntry219Pair = new FilterPair(SchemaEntry219.INSTANCE.getName(), SchemaEntry219.INSTANCE);
        FilterPair schemaEntry220Pair = new FilterPair(SchemaEntry220.INSTANCE.getName(), SchemaEntry220.INSTANCE);
        // The JVM runs this block once per class loader, holding the class initialization lock.
        // Several threads that use the class for the first time at once wait until it finishes,
        // then all see the same two field references. Reading those final references needs no
        // further synchronization.
        FilterPair serviceContextPair = new FilterPair(ServiceContext.INSTANCE.getName(), ServiceContext.INSTANCE);
        FilterPair baseLoggerPair = new FilterPair(BaseLogger.INSTANCE.getName(), BaseLogger.INSTANCE);
        FilterPair schemaEntry223Pair = new FilterPair(SchemaEntry223.INSTANCE.getName(), SchemaEntry223.INSTANCE);
        FilterPair schemaEntry224Pair = new FilterPair(SchemaEntry224.INSTANCE.getName(), SchemaEntry224.INSTANCE);
        FilterPair schemaEntry225Pair = new FilterPair(SchemaEntry225.INSTANCE.getName(), SchemaEntry225.INSTANCE);
        FilterPair schemaEntry226Pair = new FilterPair(SchemaEntry226.INSTANCE.getName(), SchemaEntry226.INSTANCE);
        FilterPair schemaEntry227Pair = new FilterPair(SchemaEntry227.INSTANCE.getName(), SchemaEntry227.INSTANCE);
        FilterPair roomButtonClickListenerPair = new FilterPair(RoomButtonClickListener.INSTANCE.getName(), RoomButtonClickListener.INSTANCE);
        FilterPair imageNavClickListenerPair = new FilterPair(ImageNavClickListener.INSTANCE.getName(), ImageNavClickListener.INSTANCE);
        FilterPair offerSelectedHandlerPair = new FilterPair(OfferSelectedHandler.INSTANCE.getName(), OfferSelectedHandler.INSTANCE);
        FilterPair mediaPageChangeListenerPair = new FilterPair(MediaPageChangeListener.INSTANCE.getName(), MediaPageChangeListener.INSTANCE);
        FilterPair sessionEventTypePair = new FilterPair(SessionEventType.INSTANCE.getName(), SessionEventType.INSTANCE);
        FilterPair sessionEventDataPair = new FilterPair(SessionEventData.INSTANCE.getName(), SessionEventData.INSTANCE);
        FilterPair schemaEntry234Pair = new FilterPair(SchemaEntry234.INSTANCE.getName(), SchemaEntry234.INSTANCE);
        FilterPair schemaEntry235Pair = new FilterPair(SchemaEntry235.INSTANCE.getName(), SchemaEntry235.INSTANCE);
        // ApplicationModule is the last of the 236 locals, at position 236. The default pair is
        // created inline inside the mapOf call, which brings the count to 237 arguments. The
        // default entry is the only one not held in a local.
        FilterPair applicationModulePair = new FilterPair(ApplicationModule.INSTANCE.getName(), ApplicationModule.INSTANCE);
        // mapOf receives the pairs in declaration order, with the default pair last, and its
        // result is assigned to all only after every pair was built. An exception anywhere above
        // therefore leaves all unassigned and the class unusable rather than partly filled.
        // EntryMaps decides whether the returned map keeps this order, accepts changes, or allows
        // lookups of missing names. getAll() returns this one reference to every caller, so any
        // change the map permits is seen everywhere. Because the default pair is included, the
        // name DefaultSchemaEntry.INSTANCE reports maps to the object getDefaultSchema() returns.
        all = EntryMaps.mapOf(
                schemaEntry001Pair,
                busTicketsFragmentPair,
                schemaEntry003Pair,
                schemaEntry004Pair,
                schemaEntry005Pair,
                schemaEntry006Pair,
                schemaEntry007Pair,
                schemaEntry008Pair,
                schemaEntry009Pair,
                schemaEntry010Pair,
                schemaEntry011Pair,
                schemaEntry012Pair,
                schemaEntry013Pair,
                schemaEntry014Pair,
                schemaEntry015Pair,
                schemaEntry016Pair,
                schemaEntry017Pair,
                carListToSortActionPair,
                carListToFilterActionPair,
                cancelDialogClickListenerPair,
                cancelTicketListenerPair,
                fragmentHostPair,
                autoScrollStatePair,
                campaignObserverPair,
                campaignObserverWrapperPair,
                dialogClickListenerPair,
                cancelReasonItemPair,
                flagRegistryPair,
                schemaEntry029Pair,
                navigationActionPair,
                openTicketActionsPair,
                listenerPair,
                schemaEntry033Pair,
                schemaEntry034Pair,
                localizationHelperPair,
                schemaEntry036Pair,
                reasonSelectorPair,
                changeTicketClickListenerPair,
                ticketActionClickListenerPair,
                leaderPassengerFilterPair,
                priceDynamicFilterViewPair,
                dialogTextProviderPair,
                carListViewModelPair,
                valsanixReportExistFlowBlockPair,
                schemaEntry045Pair,
                schemaEntry046Pair,
                roomPriceClickListenerPair,
                schemaEntry048Pair,
                schemaEntry049Pair,
                schemaEntry050Pair,
                rentCarDetailRepositoryPair,
                schemaEntry052Pair,
                schemaEntry053Pair,
                schemaEntry054Pair,
                eventSchedulerPair,
                schemaEntry056Pair,
                valsanixSuitabilityJobPair,
                fetchCarDetailActionPair,
                checkValsanixReportActionPair,
                singleSourcePair,
                schemaEntry061Pair,
                valsanixReportExistContinuationPair,
                filterItemBindingPair,
                rentCarDetailViewModelPair,
                schemaEntry065Pair,
                featureItemViewHolderPair,
                schemaEntry067Pair,
                schemaEntry068Pair,
                schemaEntry069Pair,
                schemaEntry070Pair,
                schemaEntry071Pair,
                schemaEntry072Pair,
                schemaEntry073Pair,
                schemaEntry074Pair,
                schemaEntry075Pair,
                schemaEntry076Pair,
                schemaEntry077Pair,
                actionCallbackPair,
                schemaEntry079Pair,
                schemaEntry080Pair,
                schemaEntry081Pair,
                schemaEntry082Pair,
                schemaEntry083Pair,
                paymentOptionsBindingPair,
                parentComponentPair,
                reasonPopupPair,
                selectedFilterPredicatePair,
                schemaEntry088Pair,
                schemaEntry089Pair,
                schemaEntry090Pair,
                schemaEntry091Pair,
                fragmentCarListMapBindingPair,
                schemaEntry093Pair,
                schemaEntry094Pair,
                schemaEntry095Pair,
                log3Pair,
                schemaEntry097Pair,
                schemaEntry098Pair,
                schemaEntry099Pair,
                schemaEntry100Pair,
                fragmentValraFenBindingPair,
                schemaEntry102Pair,
                schemaEntry103Pair,
                schemaEntry104Pair,
                schemaEntry105Pair,
                popularFilterUpdateReferencePair,
                masterpassBindingPair,
                schemaEntry108Pair,
                schemaEntry109Pair,
                schemaEntry110Pair,
                schemaEntry111Pair,
                schemaEntry112Pair,
                schemaEntry113Pair,
                schemaEntry114Pair,
                schemaEntry115Pair,
                schemaEntry116Pair,
                schemaEntry117Pair,
                schemaEntry118Pair,
                schemaEntry119Pair,
                schemaEntry120Pair,
                schemaEntry121Pair,
                schemaEntry122Pair,
                schemaEntry123Pair,
                schemaEntry124Pair,
                obdeVikResultSubcomponent2Pair,
                schemaEntry126Pair,
                schemaEntry127Pair,
                schemaEntry128Pair,
                apiOriginPair,
                schemaEntry130Pair,
                schemaEntry131Pair,
                sessionConfigPair,
                schemaEntry133Pair,
                schemaEntry134Pair,
                eventDispatcherPair,
                schemaEntry136Pair,
                schemaEntry137Pair,
                baseAgentPair,
                obdeVikResultSubcomponentPair,
                hotelPaymentPassengerInfoFragmentPair,
                schemaEntry141Pair,
                schemaEntry142Pair,
                schemaEntry143Pair,
                continuationPair,
                flagHolderPair,
                schemaEntry146Pair,
                consentServicePair,
                schemaEntry148Pair,
                schemaEntry149Pair,
                schemaEntry150Pair,
                schemaEntry151Pair,
                schemaEntry152Pair,
                schemaEntry153Pair,
                schemaEntry154Pair,
                schemaEntry155Pair,
                schemaEntry156Pair,
                logLevelLoggerPair,
                logRunnablePair,
                schemaEntry159Pair,
                safeStringPair,
                schemaEntry161Pair,
                schemaEntry162Pair,
                schemaEntry163Pair,
                schemaEntry164Pair,
                schemaEntry165Pair,
                schemaEntry166Pair,
                schemaEntry167Pair,
                hotelSearchViewModelPair,
                prefsStorePair,
                schemaEntry170Pair,
                schemaEntry171Pair,
                schemaEntry172Pair,
                schemaEntry173Pair,
                schemaEntry174Pair,
                schemaEntry175Pair,
                schemaEntry176Pair,
                eventParamsPair,
                schemaEntry178Pair,
                passengerRoomBindingPair,
                schemaEntry180Pair,
                schemaEntry181Pair,
                schemaEntry182Pair,
                schemaEntry183Pair,
                hotelSearchListFragmentPair,
                clusterClickListenerPair,
                mapControlClickListenerPair,
                cityCenterToggleListenerPair,
                hotelFilterBindingPair,
                schemaEntry189Pair,
                onMapReadyTaskPair,
                updateCenterTaskPair,
                updateMarkersTaskPair,
                appComponentPair,
                schemaEntry194Pair,
                schemaEntry195Pair,
                schemaEntry196Pair,
                filterViewModelPair,
                schemaEntry198Pair,
                schemaEntry199Pair,
                schemaEntry200Pair,
                schemaEntry201Pair,
                hotelDetailFragmentPair,
                schemaEntry203Pair,
                appSubcomponentPair,
                schemaEntry205Pair,
                multiLanguageSubcomponentFactoryPair,
                ralriBexItemBindingPair,
                schemaEntry208Pair,
                schemaEntry209Pair,
                schemaEntry210Pair,
                eventSinkPair,
                schemaEntry212Pair,
                schemaEntry213Pair,
                schemaEntry214Pair,
                schemaEntry215Pair,
                schemaEntry216Pair,
                schemaEntry217Pair,
                schemaEntry218Pair,
                schemaEntry219Pair,
                schemaEntry220Pair,
                serviceContextPair,
                baseLoggerPair,
                schemaEntry223Pair,
                schemaEntry224Pair,
                schemaEntry225Pair,
                schemaEntry226Pair,
                schemaEntry227Pair,
                roomButtonClickListenerPair,
                imageNavClickListenerPair,
                offerSelectedHandlerPair,
                mediaPageChangeListenerPair,
                sessionEventTypePair,
                sessionEventDataPair,
                schemaEntry234Pair,
                schemaEntry235Pair,
                applicationModulePair,
                new FilterPair(defaultSchema.getName(), defaultSchema));
    }
}
