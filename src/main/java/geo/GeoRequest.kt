package geo

/** The values of a form's dynamic fields, keyed by field name. */
class GeoRequest : HashMap<String, String>()
