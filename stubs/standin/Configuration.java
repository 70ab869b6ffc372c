package standin;

/**
 * Part of the DAS stand-in (see DasStandIn).
 */
class Configuration
{
  static void register(final DasStandIn das)
  {
  }
}
