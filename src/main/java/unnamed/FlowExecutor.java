/*
 * Pairs an owner with a pending list and a single-thread executor whose worker is named Flow-
 * followed by the index. Tasks queue without bound in a LinkedBlockingQueue and run one at a time,
 * in the order they were submitted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FlowExecutor {

   public final ArrayList pending;

   public final ThreadPoolExecutor executor;

   public final NavPaneHolder owner;

   public FlowExecutor(final NavPaneHolder owner, int index) {
      this.owner = owner;
      ArrayList pending = new ArrayList();
      this.pending = pending;
      StringBuilder name = new StringBuilder();
      name.append("Flow-");
      name.append(index);

      ThreadPoolExecutor executor = new ThreadPoolExecutor(1,
         1,
         15L,
         TimeUnit.SECONDS,
         new LinkedBlockingQueue(),
         new NamedThreadFactory(name.toString())
      );
      // Lets the single core thread end after 15 idle seconds, so an idle flow holds no thread.
      // The next task starts a new one.
      executor.allowCoreThreadTimeOut(true);
      this.executor = executor;
   }
}
