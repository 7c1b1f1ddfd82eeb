package fi.melravik.taksimobipro.database.order
