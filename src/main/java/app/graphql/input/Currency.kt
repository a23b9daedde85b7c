package app.graphql.input

/** The reward currency enum, named Currency where models import it. */
typealias Currency = Currency2
