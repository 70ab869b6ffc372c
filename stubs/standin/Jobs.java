package standin;

/**
 * Part of the DAS stand-in (see DasStandIn).
 */
class Jobs
{
  static void register(final DasStandIn das)
  {
  }
}
