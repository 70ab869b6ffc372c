package standin;

/**
 * Part of the DAS stand-in (see DasStandIn).
 */
class Records
{
  static void register(final DasStandIn das)
  {
  }
}
