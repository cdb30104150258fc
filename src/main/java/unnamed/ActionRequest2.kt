package unnamed

/** An action a list screen hands to its view model (a tab index, an item id). */
interface ActionRequest2
