package standin;

/**
 * Part of the DAS stand-in (see DasStandIn).
 */
class Services
{
  static void register(final DasStandIn das)
  {
  }
}
