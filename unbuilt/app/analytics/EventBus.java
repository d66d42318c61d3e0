/*
 * Lazily created process-wide singleton. It forwards each posted event to the processor in its
 * store's pipeline and drops events while no processor is set.
 */
package app.analytics;

public final class EventBus {
   public static EventBus instance;
   public HotelPaymentPassengerInfoFragment store = new HotelPaymentPassengerInfoFragment();
   public ReportSender sender;
   public DataSenderComponent delegatingSender;

   private EventBus() {
      int mode = SenderConfig.getMode();
      // Only modes 0 and 2 create a sender. Any other mode leaves sender null, and the delegating
      // component then wraps null.
      if(mode == 0 || mode == 2) {
         if(SenderConfig.isAlternateSenderEnabled()) {
            this.sender = new AlternateDataSender();
         } else {
            this.sender = new FileDataSender();
         }
      }

      this.delegatingSender = new DataSenderComponent(this.sender);
   }

   public static synchronized EventBus getInstance() {
      if(instance == null) {
         instance = new EventBus();
      }

      return instance;
   }

   public final void post(BaseAnalyticsEvent event) {
      // The processor is read on every post, so one set later starts receiving events without
      // rebuilding the bus.
      EventProcessor processor = this.store.pipeline.processor;
      if(processor != null) {
         processor.process(event);
      }
   }
}
