/*
 * Sender bound to the data-processor dispatcher. It holds a ReportSender and a ProcessorState
 * slot, and both are reached only through static accessors that take the component.
 */
package app.analytics;

public final class DataSenderComponent extends SenderBase implements SenderHandle {
   /**
    * Stays null until setStore assigns it.
    */
   private ProcessorState store = null;
   private ReportSender parent;

   public DataSenderComponent(ReportSender parent) {
      super(ModuleConfig.dispatcherFor(ModuleType.DATA_PROCESSOR), false);
      this.parent = parent;
   }

   public static ProcessorState getStore(DataSenderComponent component) {
      return component.store;
   }

   public static void setStore(DataSenderComponent component, ProcessorState store) {
      component.store = store;
   }

   public static ReportSender getParent(DataSenderComponent component) {
      return component.parent;
   }
}
