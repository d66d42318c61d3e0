/*
 * Computes clusters off the main thread and hands them to the coordinator's renderer:
 * doInBackground locks the coordinator's algorithm, asks it for clusters at the first float
 * parameter, and unlocks, then onPostExecute passes the set to onClustersChanged on the main
 * thread.
 */
package app.map.cluster;

import android.os.AsyncTask;

import java.util.Set;

import app.map.algorithm.ClusterAlgorithm;
import app.map.algorithm.LockableAlgorithm;
import app.map.render.ClusterRenderer;

public final class ClusterLoadTask
  extends AsyncTask<Float, Void, Set<? extends Cluster>>
{
  public final ClusterCoordinator presenter;
  
  public ClusterLoadTask(ClusterCoordinator coordinator)
  {
    this.presenter = coordinator;
  }
  
  @Override
  public final Set<? extends Cluster> doInBackground(Float[] params)
  {
    LockableAlgorithm algorithm = (LockableAlgorithm)this.presenter.getDatabase();
    algorithm.lock();
    try
    {
      float value = params[0].floatValue();
      return ((ClusterAlgorithm)algorithm).getClusters(value);
    }
    finally
    {
      // Unlocking in finally releases the lock even when getClusters throws.
      algorithm.unlock();
    }
  }
  
  @Override
  public final void onPostExecute(Set<? extends Cluster> clusters)
  {
    ((ClusterRenderer)ClusterCoordinator.getRenderer(this.presenter)).onClustersChanged(clusters);
  }
}
