package unnamed

/** A row of a room's ranking: its place [rank] (1 to 3 carry the top badges) and the entry [value] a tap hands on. */
class RankItem2(@JvmField val rank: Int, @JvmField val value: Any?)
