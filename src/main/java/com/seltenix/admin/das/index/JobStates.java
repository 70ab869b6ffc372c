package com.seltenix.admin.das.index;

/**
 * The names of the user-defined job states, indexed by state code 0 to 12.
 */
public interface JobStates
{
  public static final String[] jobStates =
  {
    "created",
    "inactive",
    "running",
    "paused",
    "stopping",
    "stopped",
    "finished",
    "scheduled",
    "aborted",
    "purging",
    "deleting",
    "interrupted",
    "aborting"
  };
}
